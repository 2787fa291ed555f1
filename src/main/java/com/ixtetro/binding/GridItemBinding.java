/*
 * Binds one GridListViewItem to a card cell with a checkbox, an image and a title. bind stores the
 * item, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2, and executeBindings runs
 * when either bit is pending. It copies the item's checked state, display text and image into the
 * three views, so a reused cell always shows the state of its latest item. The dirty bits are read
 * and cleared under a lock on this, so no change is lost during a pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.home.model.GridListViewItem;
import com.google.android.material.card.MaterialCardView;

public class GridItemBinding extends GridListViewItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every view is located by its binding tag, not through an ID map.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 42 is the only variable ID accepted; other IDs return false.
        if (42 == variableId) {
            bind((GridListViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public GridItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: 0 card, 1 image, 2 title, 3 checkbox, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private GridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[3], (ImageView) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[2]);
        this.checkedStatus.setTag(null);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if bind is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void bind(GridListViewItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GridListViewItem item2 = this.item;
        // These defaults apply when the item is null: the checkbox is unchecked, the title is
        // cleared and loadImage gets a null URL.
        boolean isChecked = false;
        String name = null;
        String image = null;
        // Nonzero when bit 1 (new item) or bit 2 (invalidateAll) is set; for example, flags 1 give
        // 1 & 3 = 1, so the cell is rebound.
        int bindImageUrlCount3 = (dirtyFlags & 3) != 0 ? 1 : 0;
        if (bindImageUrlCount3 != 0 && item2 != null) {
            isChecked = item2.isChecked();
            name = item2.getDisplay();
            image = item2.getImage();
        }
        if (bindImageUrlCount3 == 0) {
            return;
        }
        // Writes the checked state on every pass, not only on change.
        CompoundButtonBindingAdapter.setChecked(this.checkedStatus, isChecked);
        ImageView imageView = this.imageView;
        BindingAdapters.loadImage(imageView, image, null);
        TextViewBindingAdapter.setText(this.titleView, name);
    }
}
