/*
 * Abstract holder for a store result row with a container, a content layout, an icon, a badge,
 * title, price and old price texts and a divider. It also holds a nullable StoreResult model that
 * a subclass's bind writes into those views.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.store.model.StoreResult;

public abstract class StoreResultBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ConstraintLayout contentLayout;
    public final ImageView badgeView;
    public final ImageView iconView;
    public final TextView oldPriceView;
    public final TextView priceView;
    public final TextView titleView;
    public final View divider;
    @Nullable
    protected StoreResult item;

    /**
     * Subclasses must pass views in this order. The icon and badge are both ImageView, and the
     * three texts are all TextView, so swapping within either group compiles and shows the wrong
     * content.
     */
    protected StoreResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView titleView,
                                 RelativeLayout container,
                                 ConstraintLayout contentLayout,
                                 ImageView iconView,
                                 TextView priceView,
                                 TextView oldPriceView,
                                 ImageView badgeView,
                                 View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.badgeView = badgeView;
        this.divider = divider;
    }

    /**
     * The argument may be null, so the implementation has to handle a missing result.
     */
    public abstract void bind(@Nullable StoreResult item);
}
