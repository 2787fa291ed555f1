/*
 * Abstract holder for one title text, plus a SearchPlaylistViewItem model that a subclass's bind
 * writes into it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem;

public abstract class SearchPlaylistViewItemBinding extends ViewDataBinding {

    public final TextView titleView;
    /**
     * Marked nullable and not set by the constructor, so it is null until subclass code assigns
     * it.
     */
    @Nullable
    protected SearchPlaylistViewItem item;

    protected SearchPlaylistViewItemBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void bind(SearchPlaylistViewItem item);
}
