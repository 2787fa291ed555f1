/*
 * Holds references to the two TextViews of a two-text item layout; it declares no bound variable
 * of its own.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Only stores the views; any binding of data to them is left to subclasses.
     */
    protected ItemTwoTextBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
