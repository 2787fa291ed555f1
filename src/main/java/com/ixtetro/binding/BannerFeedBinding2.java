/*
 * Binds one BannerFeedViewItem to a banner layout. setBannerItem stores the item, sets dirty bit 1
 * and asks for a rebind. executeBindings later takes the item's image URL, button text, text
 * colour and background colour and pushes them through BindingAdapters to the banner image and the
 * subtitle text. One long of dirty bits is shared by the setter, invalidateAll, hasPendingBindings
 * and executeBindings, always under a lock on this: bit 1 means the item changed and bit 2 means a
 * full redraw.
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

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.home.model.BannerFeedViewItem;

public class BannerFeedBinding2 extends BannerFeedBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout IDs of views that have no binding expressions to their slots in the bindings
     * array, so mapBindings can place them; includes is null because the layout has no included
     * layouts.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the only variable ID accepted; any other ID returns false so the caller knows it
        // was not handled here.
        if (11 == variableId) {
            setBannerItem((BannerFeedViewItem) variable);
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

    public BannerFeedBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: slots 3 to 5 come from viewsWithIds, and slots 0 to 2 are views
        // the layout tagged for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private BannerFeedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (CardView) bindings[3], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        // Clears the tags that mapBindings used to locate the bound views.
        this.bannerContainer.setTag(null);
        this.bannerImage.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setBannerItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces any pending bits; 2 & 3 is still nonzero, so
            // the next pass binds everything.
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
    public void setBannerItem(BannerFeedViewItem bannerItem) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new item.
        this.bannerItem = bannerItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int bannerImageVisibilityRys;
        synchronized (this) {
            // Copying and clearing in one locked step means a change made during the pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BannerFeedViewItem bannerItem = this.bannerItem;
        String buttonTextColor = null;
        String bannerText = null;
        String subTextBgColor = null;
        String subText = null;
        String imageUrl = null;
        // Nonzero when bit 1 or bit 2 is set; after invalidateAll the flags are 2, and 2 & 3 = 2,
        // so the item is read.
        int bannerImageVisibilityCount = (dirtyFlags & 3) != 0 ? 1 : 0;
        if (bannerImageVisibilityCount != 0) {
            // With a null item all strings stay null, and the image is hidden because the URL is
            // null.
            if (bannerItem != null) {
                buttonTextColor = bannerItem.getButtonTextColor();
                bannerText = bannerItem.getButtonText();
                subTextBgColor = bannerItem.getButtonBgColor();
                subText = bannerItem.getImageUrl();
            }
            if (subText != null) {
                bannerImageVisibilityRys = 1;
            } else {
                bannerImageVisibilityRys = 0;
            }
            if (bannerImageVisibilityCount != 0) {
                dirtyFlags |= bannerImageVisibilityRys != 0 ? 8L : 4L;
            }
            // from here on imageUrl holds the image and subText the button background colour
            imageUrl = subText;
            subText = subTextBgColor;
        } else {
            subText = null;
            bannerText = null;
            bannerImageVisibilityRys = 0;
        }
        // Worked case: an item with a URL gives 1 and then 0 (View.VISIBLE); a null URL or a null
        // item gives 8 (View.GONE).
        int bannerImageVisibilityCount2 = (dirtyFlags & 3) != 0 ? bannerImageVisibilityRys != 0 ? 0 : 8 : 0;
        // When neither bit 1 nor bit 2 was pending, the views keep what the last pass wrote.
        if ((dirtyFlags & 3) == 0) {
            return;
        }
        this.bannerImage.setVisibility(bannerImageVisibilityCount2);
        ImageView imageView = this.bannerImage;
        BindingAdapters.loadImage(imageView, imageUrl, null);
        BindingAdapters.setBackgroundColor(this.subtitleText, subText);
        BindingAdapters.setText(this.subtitleText, bannerText);
        BindingAdapters.setTextColor(this.subtitleText, buttonTextColor);
        BindingAdapters.setTextVisibility(this.subtitleText, bannerText);
    }

    static {
        // Filled once at class load, before any instance is built; the IDs take slots 3, 4 and 5
        // of the bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cvTopBanner, 3);
        viewsWithIds.put(R.id.flOverlay, 4);
        viewsWithIds.put(R.id.tvBannerTitle, 5);
    }
}
