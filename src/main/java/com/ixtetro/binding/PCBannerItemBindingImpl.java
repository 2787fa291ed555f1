/*
 * Loads the banner image of a PCListViewItem into a layout's ImageView. setItem stores the item
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags and, if
 * either bit was set, reads the item's image URL and passes it with a placeholder drawable to
 * BindingAdapters.loadImage. No fields are observed, so a later change inside the item shows only
 * after another setItem or invalidateAll.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.pCBanner.SimilarPCBannerVideoItem;

public class PCBannerItemBindingImpl extends SimilarPCBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id table: both views come from the two tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public PCBannerItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private PCBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container and slot 1 the banner image; there are no listener slots.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        this.layoutContainer.setTag(null);
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable SimilarPCBannerVideoItem.PCListViewItem Item) {
        // The image is not touched here; it changes only when the rebind requested below runs
        // executeBindings.
        this.pcListItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81 is accepted; any other id returns false.
        if (81 == variableId) {
            setItem((SimilarPCBannerVideoItem.PCListViewItem) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String PCListItemImageUrl = null;
        // The flags are copied and cleared under the lock, so a setItem made during the pass
        // schedules a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetro.pCBanner.SimilarPCBannerVideoItem.PCListViewItem PCListItem = this.pcListItem;

        // Mask 0x3 covers both setItem (0x1) and invalidateAll (0x2); a null item leaves the URL
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (PCListItem != null) {
                // read pcListItem.imageUrl
                PCListItemImageUrl = PCListItem.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is resolved from the image view's own context on each pass and is
            // passed even when the URL is null.
            BindingAdapters.loadImage(this.bannerImage, PCListItemImageUrl, AppCompatResources.getDrawable(bannerImage.getContext(), R.drawable.pc_banner_placeholder));
        }
    }

}
