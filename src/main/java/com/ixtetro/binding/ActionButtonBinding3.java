/*
 * Abstract binding base that exposes a button and the constraint layout around it as final fields;
 * a subclass supplies both views, taken from the inflated root, through the protected constructor.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding3 extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ConstraintLayout containerLayout;

    /**
     * Passes the binding component, root view and observed-field count to ViewDataBinding, then
     * keeps the two views exactly as given.
     */
    protected ActionButtonBinding3(Object _bindingComponent, View _root,
                                   int _localFieldCount, AppCompatButton actionButton,
                                   ConstraintLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
    }

}
