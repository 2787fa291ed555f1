/*
 * Binds a photo feed row to a PhotoFeedViewItem. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then loads the item's image URL into playIcon and passes its
 * title to titleText twice. No observable fields are registered, so only setItem and invalidateAll
 * lead to updates.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.home.model.PhotoFeedViewItem;

public class PhotoFeedItemBinding extends PhotoFeedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are id-only views. Slots 0 to 2 are the views found by tag, whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cvPhoto, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.ibSharePhoto, 5);
    }

    public PhotoFeedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhotoFeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (CardView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.playIcon.setTag((Object) null);
        this.photoContainer.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind and 0x1 the item, so mask 0x3 covers both.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 86 is the item variable id. Other ids return false, and a value of another type fails
        // the cast.
        if (86 == variableId) {
            setItem((PhotoFeedViewItem) variable);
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

    @Override
    public void setItem(PhotoFeedViewItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String itemImageUrl = null;
        String itemTitle = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhotoFeedViewItem item = this.item;
        // A null item leaves both values null, and the views are still written with them.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemImageUrl = item.getImageUrl();
            itemTitle = item.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.playIcon, itemImageUrl, null);
            // setText runs first and bindTitle second with the same title, so whatever bindTitle
            // does to titleText is applied last in this pass.
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            BindingAdapters.bindTitle(this.titleText, itemTitle);
        }
    }
}
