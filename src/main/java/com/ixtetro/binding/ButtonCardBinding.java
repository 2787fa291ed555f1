package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card holding a button, an image and a text; every view reference is final and
 * set only here.
 */
public abstract class ButtonCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Views of the same type sit next to each other, so a reordered argument list would still
     * compile and wire the wrong widget.
     */
    protected ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button, CardView cardView, AppCompatImageView imageView,
            ConstraintLayout container, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }
}
