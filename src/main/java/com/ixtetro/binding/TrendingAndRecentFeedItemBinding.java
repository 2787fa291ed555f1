/*
 * Concrete TrendingAndRecentFeedBinding that shows a search feed entry as an icon and a title on a
 * styled background, with a distinct look for live entries. setItem stores the item, raises dirty
 * bit 1, notifies property 133 and requests a rebind, while invalidateAll raises bit 2. When
 * either bit is set, executeBindings reads the item's image URL, display text and live tag. It
 * then picks pink text and the bg_live_now_tag background for live entries, or search_title text
 * and border_item_trending_search otherwise, and applies background, color, text and image in that
 * order. No id table is used, so mapBindings finds all four slots without one.
 */
package com.ixtetro.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.TrendingAndRecentFeedViewItem;

public class TrendingAndRecentFeedItemBinding extends TrendingAndRecentFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at first; invalidateAll in the constructor makes it 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public TrendingAndRecentFeedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the outer layout at slot 0 plus the three views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since a full pass rereads mItem.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(TrendingAndRecentFeedViewItem item) {
        this.mItem = item;
        synchronized (this) {
            // The OR keeps a pending bit 2; the lock pairs with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only 133 is accepted, the id that setItem notifies; any other id returns false.
        if (133 == variableId) {
            setItem((TrendingAndRecentFeedViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one lock lets a setItem made during binding trigger a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TrendingAndRecentFeedViewItem localItem = this.mItem;
        String itemImageUrl = null;
        String itemDisplay = null;
        int titleTextTextColor = 0;
        // Defaults to false, so a null item is styled as not live.
        boolean itemLiveTag = false;
        Drawable rootAndroidBackgroundItemLiveTagRootContextGetResourcesGetDrawableRLDrawableBgLiveNowTagRootContextGetResourcesGetDrawableRLDrawableBorderItemTrendingSearch = null;

        long temp = dirtyFlags & 3L;
        if (temp != 0) {

            // A null item leaves the URL and the text null and itemLiveTag false.
            if (localItem != null) {
                // read item.imageUrl
                itemImageUrl = localItem.getImageUrl();
                // read item.display
                itemDisplay = localItem.getDisplay();
                // read item.liveTag
                itemLiveTag = localItem.getLiveTag();
            }

            if (temp != 0) {
                if (itemLiveTag) {
                    dirtyFlags |= 8L | 32L;
                }
                else {
                    dirtyFlags |= 4L | 16L;
                }
            }

                // read itemLiveTag ? @color/pink : @color/search_title
                titleTextTextColor = ViewDataBinding.getColorFromResource(this.titleText, itemLiveTag ? R.color.pink : R.color.search_title);

                // read root.getContext()
            Context rootContext = root.getContext();
                // read itemLiveTag ? @drawable/bg_live_now_tag : @drawable/border_item_trending_search
            rootAndroidBackgroundItemLiveTagRootContextGetResourcesGetDrawableRLDrawableBgLiveNowTagRootContextGetResourcesGetDrawableRLDrawableBorderItemTrendingSearch = itemLiveTag ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rootContext, R.drawable.bg_live_now_tag) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rootContext, R.drawable.border_item_trending_search);
        }
        // Worked case: setItem with a live item leaves the flags at 1, so the background becomes
        // bg_live_now_tag and the title turns pink with the display text; setItem(null) gives the
        // border background, the search_title color and null text.
        if ((dirtyFlags & 3L) != 0) {

            // this.root is the superclass field set from slot 1, not the outer mRootLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, rootAndroidBackgroundItemLiveTagRootContextGetResourcesGetDrawableRLDrawableBgLiveNowTagRootContextGetResourcesGetDrawableRLDrawableBorderItemTrendingSearch);
            this.titleText.setTextColor(titleTextTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDisplay);
            // Passes null as the third argument, so no drawable accompanies the URL.
            BindingAdapters.loadImage(this.icon, itemImageUrl, null);
        }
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

    private TrendingAndRecentFeedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                       @NonNull Object[] bindings) {
        // Cast order follows the superclass constructor: slots 1, 3 and then 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
