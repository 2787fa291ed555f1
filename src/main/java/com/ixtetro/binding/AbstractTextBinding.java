/*
 * Base binding for a layout that exposes a single title text view, which the subclass constructor
 * passes in along with the ViewDataBinding arguments.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

    public final AppCompatTextView textViewTitle;

    protected AbstractTextBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatTextView textViewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.textViewTitle = textViewTitle;
    }
}
