package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.AllSearchHeaderViewItem;

/**
 * Base binding for a search header row; the subclass applies the header item to the title,
 * subtitle and divider.
 */
public abstract class SearchHeaderBinding extends ViewDataBinding {

    protected AllSearchHeaderViewItem mHeaderItem;

    public final View divider;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Constructor takes titleText before subtitleView; generated callers pass views in this order.
     */
    protected SearchHeaderBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, View divider, TextView titleView,
                                  TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHeaderItem(AllSearchHeaderViewItem item);

    public AllSearchHeaderViewItem getHeaderItem() {
        return mHeaderItem;
    }
}
