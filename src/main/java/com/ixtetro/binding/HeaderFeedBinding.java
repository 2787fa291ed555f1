/*
 * Binds a HeaderFeedViewItem's title to a header row. setItem stores the item, sets dirty bit 1
 * and requests a rebind. invalidateAll sets bit 2, and executeBindings, when either bit is
 * pending, passes the title to BindingAdapters for both the text and its visibility. The second
 * text view, found only by its ID, is handed to the superclass and never written here. The dirty
 * bits are read and cleared under a lock on this.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.home.model.HeaderFeedViewItem;

public class HeaderFeedBinding extends HeaderFeedViewItemBinding {
    /**
     * The superclass constructor takes only the two text views, so this class keeps the root
     * layout itself.
     */
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 53 is the only accepted variable ID; any other ID returns false.
        if (53 == variableId) {
            setItem((HeaderFeedViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    protected boolean onFieldChange(int index, Object viewModelObject, int fieldId) {
        return false;
    }

    public HeaderFeedBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: 0 root, 1 title (tagged) and 2 the view-all text view from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private HeaderFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which still passes the 3 mask in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setItem(HeaderFeedViewItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        HeaderFeedViewItem item = this.item;
        // 1 when bit 1 or bit 2 was pending; flags 2 after invalidateAll give 2 & 3 = 2.
        int itemJavaLangObjectNull = (3 & dirtyFlags) != 0 ? 1 : 0;
        // With a null item the title stays null, and that null goes to both adapters.
        if (itemJavaLangObjectNull != 0 && item != null) {
            title = item.getTitle();
        }
        if (itemJavaLangObjectNull == 0) {
            return;
        }
        BindingAdapters.setText(this.titleView, title);
        // Visibility is derived from the same title string that was just set as text.
        BindingAdapters.setTextVisibility(this.titleView, title);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the view-all text view needs an ID entry; it takes slot 2.
        sparseIntArray.put(R.id.viewAllTextView, 2);
    }
}
