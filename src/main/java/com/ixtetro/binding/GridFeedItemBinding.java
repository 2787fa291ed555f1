/*
 * Holds the grid feed item's views as public final fields, looked up once by the subclass
 * constructor. The bound GridFeedViewItem is kept in a protected field that setItem
 * implementations write and getItem reads back.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.GridFeedViewItem;

/**
 * Binding base for a grid feed item: a titled submitSelectedItem with left and right icons, a divider and a
 * nested recycler view.
 */
public abstract class GridFeedItemBinding extends ViewDataBinding {

    public final View divider;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final RecyclerView multiSelectList;

    public final LinearLayout submitSelectedItem;

    public final TextView titleText;

    /**
     * getItem returns this field unchanged, so it is null until an implementation of setItem
     * assigns it.
     */
    protected GridFeedViewItem gridFeedItem;

    /**
     * The six views arrive already looked up. _localFieldCount is passed straight to
     * ViewDataBinding, which sizes its observable slots from it.
     */
    protected GridFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View divider, ImageView iconLeft, ImageView iconRight,
                                  RecyclerView multiSelectList, LinearLayout submitSelectedItem, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.multiSelectList = multiSelectList;
        this.submitSelectedItem = submitSelectedItem;
        this.titleText = titleText;
    }

    public abstract void setItem(GridFeedViewItem item);

    public GridFeedViewItem getItem() {
        return gridFeedItem;
    }

}
