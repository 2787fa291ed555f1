package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a single textViewString in a ConstraintLayout; it has no variables.
 */
public abstract class SimpleLabelBinding extends ViewDataBinding {

    /**
     * Positional arguments; the subclass must pass the root first, then the textViewString.
     */
    protected SimpleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView textViewString) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textViewString = textViewString;
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textViewString;

}
