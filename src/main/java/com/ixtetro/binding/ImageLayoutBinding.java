/*
 * Abstract binding that keeps final references to an image view and its constraint-layout root,
 * set once through the constructor; it declares no variables and binds nothing itself.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Callers must pass the image view before the root layout, the order in which the fields are
     * assigned.
     */
    protected ImageLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

}
