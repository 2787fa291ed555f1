/*
 * Abstract binding for a grid item with a MaterialCardView, a title TextView and left and right
 * ImageViews, plus one bindable GridOtherListViewItem. The subclass supplies the views through the
 * constructor and implements setItem, and getItem returns the stored item, or null before any
 * value is set.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.GridOtherListViewItem;
import com.google.android.material.card.MaterialCardView;

public abstract class GridOtherItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected GridOtherListViewItem item;
    /**
     * The two ImageViews share a type, so passing them swapped would compile but bind left and
     * right the wrong way round.
     */
    protected GridOtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull MaterialCardView cardView, @NonNull TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.cardView = cardView;
        this.titleText = titleText;
    }
    public abstract void setItem(GridOtherListViewItem item);

    public GridOtherListViewItem getItem() {
        return item;
    }
}
