/*
 * Holds direct references to the views of a form screen built around a Lottie animation: an outer
 * and an inner constraint layout, a message, an editable input, a submit button and helper text. A
 * concrete subclass hands the already-inflated views to the protected constructor, which stores
 * each in a public final field so callers reach them without view lookups. No bindable variable is
 * declared here, so there is nothing to set before binding.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedFormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextView helperText;

    protected AnimatedFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, LottieAnimationView animation, TextView messageText,
            AppCompatEditText inputEdit, ConstraintLayout formLayout, AppCompatButton submitButton,
            TextView helperText) {
        // The base class is initialised before any field is assigned; the local field count tells
        // it how many observable fields a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.animation = animation;
        this.messageText = messageText;
        this.inputEdit = inputEdit;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
        this.helperText = helperText;
    }
}
