/*
 * Abstract data-binding base for a card layout that only exposes eleven views, from a root
 * ConstraintLayout down to four numbered text fields. It declares no variables and no setters, so
 * nothing here binds data; callers write to the public final view fields directly.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardContentBinding extends ViewDataBinding {

    protected CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ConstraintLayout rootLayout, ImageView iconImage, View divider, View separator, TextView subtitleText, ImageView thumbImage, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.divider = divider;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.thumbImage = thumbImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View divider;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;

}
