package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.AllSearchHeaderViewItem;

/**
 * Base binding for a search header row; the subclass applies the header item to the title,
 * subtitle and searchDivider.
 */
public abstract class SearchHeaderBinding extends ViewDataBinding {

    protected AllSearchHeaderViewItem mHeaderItem;

    public final View searchDivider;
    public final TextView tvSeeAll;
    public final TextView titleView;

    /**
     * Constructor takes titleText before tvSeeAll; generated callers pass views in this order.
     */
    protected SearchHeaderBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, View searchDivider, TextView titleView,
                                  TextView tvSeeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchDivider = searchDivider;
        this.titleView = titleView;
        this.tvSeeAll = tvSeeAll;
    }

    public abstract void setHeaderItem(AllSearchHeaderViewItem item);

    public AllSearchHeaderViewItem getHeaderItem() {
        return mHeaderItem;
    }
}
