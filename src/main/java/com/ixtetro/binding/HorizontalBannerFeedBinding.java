/*
 * Abstract data-binding base for a horizontal banner feed row. It exposes the row's single
 * RecyclerView and keeps the bound HorizontalBannerFeedViewItem for setItem implementations and
 * getItem.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.HorizontalBannerFeedViewItem;

public abstract class HorizontalBannerFeedBinding extends ViewDataBinding {

    public final RecyclerView homepageHorizontalBannerList;

    /**
     * getItem returns this field, which stays null until a setItem implementation stores an item.
     */
    protected HorizontalBannerFeedViewItem item;

    protected HorizontalBannerFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView homepageHorizontalBannerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homepageHorizontalBannerList = homepageHorizontalBannerList;
    }

    public abstract void setItem(HorizontalBannerFeedViewItem item);

    public HorizontalBannerFeedViewItem getItem() {
        return item;
    }
}
