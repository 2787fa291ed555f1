/*
 * Abstract binding for a grid list item, holding its ConstraintLayout card and title TextView plus
 * one bindable GridListViewItem; the subclass implements setItem, and getItem returns the stored
 * item, or null before any value is set.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.GridListViewItem;

public abstract class GridListItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout listItemCardView;
    @NonNull
    public final TextView titleText;
    /**
     * Protected so that the subclass's setItem can assign it.
     */
    @Bindable
    protected GridListViewItem item;
    protected GridListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ConstraintLayout listItemCardView, @NonNull TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemCardView = listItemCardView;
        this.titleText = titleText;
    }
    public abstract void setItem(GridListViewItem item);

    public GridListViewItem getItem() {
        return item;
    }
}
