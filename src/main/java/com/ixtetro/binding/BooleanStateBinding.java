/*
 * Abstract binding base for a layout with one TextView and a nullable Boolean state; subclasses
 * implement setState, and getState returns mState, which stays null until a setter writes it.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanStateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView textView;
    // variables
    @Nullable
    protected Boolean mState;

    protected BooleanStateBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
    public abstract void setState(@Nullable Boolean state);

    public Boolean getState() {
        return mState;
    }
}
