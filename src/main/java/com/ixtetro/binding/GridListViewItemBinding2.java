/*
 * Abstract holder for a card with a checkbox, an image and a title, plus a nullable
 * GridListViewItem model that a subclass's bind writes into them.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.GridListViewItem;
import com.google.android.material.card.MaterialCardView;

public abstract class GridListViewItemBinding2 extends ViewDataBinding {

    public final AppCompatCheckBox checkedStatus;
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final TextView titleView;
    @Nullable
    protected GridListViewItem item;

    /**
     * Parameter order is checkbox, image, card, title, which is not the field order. The image and
     * card types differ, so passing those two crosswise fails to compile.
     */
    protected GridListViewItemBinding2(Object _bindingComponent, View _root,
                                       int _localFieldCount, AppCompatCheckBox checkedStatus, ImageView imageView, MaterialCardView cardView,
                                       TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedStatus = checkedStatus;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    public abstract void bind(@Nullable GridListViewItem item);
}
