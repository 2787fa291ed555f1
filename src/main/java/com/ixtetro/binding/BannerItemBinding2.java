/*
 * Binds a BannerViewItem to a banner layout by loading the item's image URL into its single
 * ImageView. setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and passes the URL to
 * BindingAdapters.loadImage. The layout maps two views: the FrameLayout root, handed to the parent
 * as rootLayout, and the ImageView kept here.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.libraryhome.liveclasses.model.BannerViewItem;

public class BannerItemBinding2 extends LiveClassBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView mImageView;
    private long mDirtyFlags;

    public BannerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // sIncludes and sViewsWithIds are both null, so mapBindings fills the 2-slot array from
        // view tags alone: slot 0 is the root and slot 1 is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // invalidateAll below overwrites this with 0x2, so the first rebind still reaches
        // loadImage even if no item has been set.
        this.mDirtyFlags = -1;

        // Each mapped view's tag is cleared once the view sits in its slot.
        this.rootLayout.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is stale. It is assigned, not ORed, because it covers the
            // per-item bit 0x1 as well.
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
    public void setItem(BannerViewItem bannerItem) {
        // The field is assigned before the bit is set, so the pass that sees bit 0x1 reads this
        // item.
        this.bannerItem = bannerItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 10 is the same id that setVariable routes here, so both entry points behave
        // the same.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((BannerViewItem) variable);
        }
        else {
            // For any other id the method reports false, so the caller knows the variable was not
            // taken.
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
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setItem during this pass
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerViewItem bannerItem = this.bannerItem;
        String bannerItemGetImageUrl = null;

        // Mask 0x3 covers both bits, so either a new item or invalidateAll reloads the image. With
        // a null item the URL stays null, and null is what loadImage receives.
        if ((dirtyFlags & 0x3L) != 0) {

            if (bannerItem != null) {
                // read bannerItem.getImageUrl()
                bannerItemGetImageUrl = bannerItem.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mImageView, bannerItemGetImageUrl, null);
        }
    }
}
