/*
 * Holds typed references to five views of a card row so that a concrete subclass, once it has
 * located them, can expose them to callers as fields. The class declares no bindable variable, so
 * its only job is to carry views from the subclass constructor to the code that uses the binding.
 */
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
 * Base binding for a card holding a buttonWhatsapp, an image and a text; every view reference is final and
 * set only here.
 */
public abstract class ButtonCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonWhatsapp;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * Each parameter has a distinct view type with no subtype relation to another, so a subclass
     * that passes the views in the wrong order fails to compile instead of storing the wrong view.
     */
    protected ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton buttonWhatsapp, CardView cardView, AppCompatImageView imageView,
            ConstraintLayout container, AppCompatTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonWhatsapp = buttonWhatsapp;
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = container;
        this.textViewTitle = textViewTitle;
    }
}
