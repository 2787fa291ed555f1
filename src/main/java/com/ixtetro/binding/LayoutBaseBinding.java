package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds the five views of the layout; it declares no variables.
 */
public abstract class LayoutBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The views are handed in by the generated subclass from its mapBindings array and are stored
     * without checks.
     */
    protected LayoutBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.view.View backgroundView
        , @NonNull android.widget.ImageView imageView
        , @NonNull android.view.View overlayView
        , @NonNull android.widget.TextView titleView
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.imageView = imageView;
        this.overlayView = overlayView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
