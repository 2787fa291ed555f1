/*
 * Abstract binding whose only view is a horizontal RecyclerView of cards, with one bindable
 * HorizontalCardFeedViewItem that subclasses set through setItem and that getItem returns, or null
 * before any value is set.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.HorizontalCardFeedViewItem;

public abstract class HorizontalCardFeedItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView homepageHorizontalCardsList;
    /**
     * Protected so that the subclass's setItem can store it.
     */
    @Bindable
    protected HorizontalCardFeedViewItem item;
    protected HorizontalCardFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView homepageHorizontalCardsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homepageHorizontalCardsList = homepageHorizontalCardsList;
    }
    public abstract void setItem(HorizontalCardFeedViewItem item);

    public HorizontalCardFeedViewItem getItem() {
        return item;
    }
}
