package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base holding four divider views and no bound data; everything on them is set
 * directly.
 */
public abstract class DividerGroupBinding extends ViewDataBinding {

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    protected DividerGroupBinding(Object bindingComponent, View root,
                                  int localFieldCount,
                                  View firstDivider,
                                  View secondDivider,
                                  View thirdDivider,
                                  View fourthDivider) {
        // The parent constructor runs first, then each final divider field is assigned once, in
        // argument order.
        super(bindingComponent, root, localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }

}
