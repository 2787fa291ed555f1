/*
 * Shows a promotional banner by loading an item's image URL into an ImageView, with a placeholder
 * drawable. setItem or setVariable with the matching id stores the item, sets dirty bit 1 and
 * requests a rebind. executeBindings then reads the flags and, when bit 1 or bit 2 is set, passes
 * the URL to BindingAdapters.loadImage. invalidateAll sets bit 2 so the first pass runs even
 * before an item is given.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.common.promotional.model.PromotionalDataViewItem;

public class PromotionalBannerBinding extends PromotionalDataViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one view is found by id; the root and the other mapped view fill the rest of the
        // three-slot array.
        sViewsWithIds.put(R.id.ivIcon, 2);
    }


    public PromotionalBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private PromotionalBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index order here decides which view the parent class stores as container, the
        // card and ivIcon.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[2], (ImageView) bindings[1]);
        this.container.setTag(null);
        this.ivIcon.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops a pending item bit, which is harmless because executeBindings
            // treats bits 1 and 2 the same.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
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
        if (94 == variableId) {
            // A value of another type makes this cast throw ClassCastException, while null is
            // stored and later gives a null URL.
            setItem((PromotionalDataViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    public void setItem(PromotionalDataViewItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: with flags at 0 a setItem makes them 1, and 1 & 3 is non-zero, so the next
            // pass loads the image.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imageUrl = null;
        PromotionalDataViewItem item = this.mItem;
        // j keeps only bits 1 and 2, so any other bit never triggers a load on its own.
        long j = flags & 3L;
        if (j != 0L) {
            // A null item leaves imageUrl null, and loadImage is still called with the placeholder
            // drawable.
            if (item != null) {
                imageUrl = item.getImageUrl();
            }
        }
        if (j != 0L) {
            // The placeholder drawable is fetched again from ivIcon's context on every pass where
            // j is non-zero.
            BindingAdapters.loadImage(ivIcon, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.pc_banner_placeholder));
        }
    }
}
