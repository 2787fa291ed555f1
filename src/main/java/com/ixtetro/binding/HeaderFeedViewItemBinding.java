/*
 * Abstract holder for a header with a title and a view-all text; the model is read through getItem
 * and written by a subclass's setItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.HeaderFeedViewItem;

public abstract class HeaderFeedViewItemBinding extends ViewDataBinding {

    @Nullable
    protected HeaderFeedViewItem item;
    public final TextView titleView;
    public final TextView viewAllTextView;

    protected HeaderFeedViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, TextView viewAllTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.viewAllTextView = viewAllTextView;
    }

    @Nullable
    public HeaderFeedViewItem getItem() {
        // Returns the last item handed to setItem, or null if none was given yet.
        return item;
    }

    /**
     * Subclass code implements this; getItem sees a new value only if the implementation stores it
     * in the item field.
     */
    public abstract void setItem(@Nullable HeaderFeedViewItem item);
}
