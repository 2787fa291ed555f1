/*
 * Base data binding that only holds a root ConstraintLayout and one TextView; it has no bound item
 * or variable setter.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    /**
     * Both views are stored as given; _localFieldCount goes to ViewDataBinding.
     */
    protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

}
