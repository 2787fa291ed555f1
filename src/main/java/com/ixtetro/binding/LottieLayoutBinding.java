package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the Lottie layout for subclasses; it declares no bindable variable.
 */
public abstract class LottieLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order; subclasses must pass views in this constructor
     * order, not in declaration order.
     */
    protected LottieLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout rootLayout
            , @NonNull LottieAnimationView animationView
            , @NonNull TextView titleText
            , @NonNull ImageView imageView
            , @NonNull TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
    }
}
