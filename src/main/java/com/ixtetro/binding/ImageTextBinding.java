package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a container with one image and two text views; it binds no variables.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public final TextView secondTextView;

    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public final TextView firstTextView;

    /**
     * Parameter order (container, image, first text, second text) differs from the field order;
     * callers pass views by position.
     */
    protected ImageTextBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }
}
