package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.HorizontalBannerFeedViewItem;

/**
 * Binding base for a horizontal banner feed: a single recycler view bound to one feed item.
 */
public abstract class HorizontalBannerFeedBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected HorizontalBannerFeedViewItem item;

    protected HorizontalBannerFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(HorizontalBannerFeedViewItem item);

}
