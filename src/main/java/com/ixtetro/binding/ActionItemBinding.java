/*
 * Holds typed references to the thirteen views of one list-item layout: three images, seven text
 * views, two plain dividers and a root ConstraintLayout. It declares no bound variable, so it adds
 * no rebinding logic of its own and relies entirely on ViewDataBinding.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance only exists through a subclass that locates these views and passes them
 * to the protected constructor.
 */
public abstract class ActionItemBinding extends ViewDataBinding {

    @NonNull
    public final View firstDivider;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final View secondDivider;

    protected ActionItemBinding(Object bindingComponent, View root,
                                int localFieldCount,
                                View firstDivider,
                                ImageView firstImage,
                                ImageView secondImage,
                                ImageView thirdImage,
                                ConstraintLayout rootLayout,
                                TextView textOne,
                                TextView textTwo,
                                TextView textThree,
                                TextView textFour,
                                TextView textFive,
                                TextView textSix,
                                TextView textSeven,
                                View secondDivider) {
        // The base constructor must run before any field is assigned; localFieldCount tells
        // ViewDataBinding how many observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.firstDivider = firstDivider;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.secondDivider = secondDivider;
    }

}
