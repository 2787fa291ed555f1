/*
 * Abstract data-binding base for a test-details card that exposes a button, a card, a container, a
 * root layout, a title and a subtitle, plus a protected TestDetails field. It declares no setter
 * or getter, so storing and reading the details is left to subclasses.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.TestDetails;
import com.google.android.material.button.MaterialButton;

public abstract class TestDetailsBinding3 extends ViewDataBinding {

    public final MaterialButton button;

    public final CardView cardView;

    public final FrameLayout container;

    public final ConstraintLayout layoutRoot;

    public final TextView titleText;

    public final TextView subtitleText;

    protected TestDetails testDetails;

    /**
     * Views are stored exactly as passed. _localFieldCount goes to ViewDataBinding, which sizes
     * its observable slots from it.
     */
    protected TestDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton button, CardView cardView, FrameLayout container,
                                  ConstraintLayout layoutRoot, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cardView = cardView;
        this.container = container;
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
