/*
 * Abstract binding that holds final references to a divider view, a title text view and a
 * relative-layout container, assigned once through the constructor; it declares no variables and
 * binds nothing itself.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    // views
    public final android.view.View divider;
    public final android.widget.TextView titleView;
    public final android.widget.RelativeLayout container;

    /**
     * The three views arrive in the same order as the fields; a subclass must pass them that way.
     */
    protected PlaceholderBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.widget.TextView titleView
        , android.widget.RelativeLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.container = container;
    }

}
