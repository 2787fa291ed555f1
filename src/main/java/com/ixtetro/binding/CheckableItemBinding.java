/*
 * Abstract Data Binding base that exposes a checkbox and its enclosing ConstraintLayout from a
 * checkable item layout; the generated subclass passes both views to the constructor, which stores
 * them in final fields, and no bindable variable is declared.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final CheckBox checkbox;
    public final ConstraintLayout rootLayout;

    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CheckBox checkbox, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.rootLayout = rootLayout;
    }

}
