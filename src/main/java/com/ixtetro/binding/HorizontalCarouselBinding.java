/*
 * Abstract holder for a horizontal carousel: one recycler view plus the carousel feed item set
 * through the abstract setItem and returned by getItem.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.HorizontalCarouselFeedViewItem;

public abstract class HorizontalCarouselBinding extends ViewDataBinding {
    public final RecyclerView homepageHorizontalCardsList;
    protected HorizontalCarouselFeedViewItem item;

    /**
     * carouselRecycler2 is stored in homepageHorizontalCardsList, the only view this binding
     * holds.
     */
    protected HorizontalCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView carouselRecycler2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homepageHorizontalCardsList = carouselRecycler2;
    }

    public abstract void setItem(HorizontalCarouselFeedViewItem horizontalCarouselFeedViewItem);

    public HorizontalCarouselFeedViewItem getItem() {
        return item;
    }
}
