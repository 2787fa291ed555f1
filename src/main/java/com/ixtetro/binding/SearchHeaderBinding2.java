/*
 * Holds the views of a search header row for a subclass to fill from a SearchHeaderViewItem.
 * getItem returns the protected item field as it stands, null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.SearchHeaderViewItem;

/**
 * Abstract base for the search header row: a searchDivider, an icon and a title.
 */
public abstract class SearchHeaderBinding2 extends ViewDataBinding {

    /**
     * Typed as a plain View, so only general View methods such as setVisibility apply to it.
     */
    public final View searchDivider;

    public final ImageView searchHeaderImage;

    public final TextView titleText;

    protected SearchHeaderViewItem item;

    protected SearchHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            View searchDivider, ImageView searchHeaderImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchDivider = searchDivider;
        this.searchHeaderImage = searchHeaderImage;
        this.titleText = titleText;
    }

    /**
     * Implemented by a subclass; this base class never assigns item itself.
     */
    public abstract void setItem(SearchHeaderViewItem searchHeaderViewItem);

    public SearchHeaderViewItem getItem() {
        return item;
    }
}
