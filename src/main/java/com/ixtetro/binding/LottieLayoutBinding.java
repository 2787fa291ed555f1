/*
 * Abstract base holding the views of a layout with a Lottie animation, a play button image, a
 * title, a footer and a root constraint layout. A subclass supplies the views. The constructor
 * forwards the component, root and local field count to ViewDataBinding and stores each view once,
 * in public final fields.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView demoVideo;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView footer;

    /**
     * The parameter order differs from the field order, so callers must pass the root layout,
     * animation, footer, play button and title in this order.
     */
    protected LottieLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout rootLayout
            , @NonNull LottieAnimationView demoVideo
            , @NonNull TextView footer
            , @NonNull ImageView playButton
            , @NonNull TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.demoVideo = demoVideo;
        this.footer = footer;
        this.playButton = playButton;
        this.title = title;
    }
}
