/*
 * Binds a rating option row whose check box and text view go to the parent binding's fields. The
 * layout declares no variables, so binding has nothing to compute. executeBindings only clears the
 * pending flag, so hasPendingBindings turns false after the first pass. The root ConstraintLayout
 * is kept in its own private field because the parent takes only the check box and the text view.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class RatingOptionBinding extends CheckBoxItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the text and the check box slots 1 and 2. Slot 0 is the root, and the array length
        // of 3 passed below covers all three.
        sViewsWithIds.put(R.id.rating_options_text, 1);
        sViewsWithIds.put(R.id.rating_options_checkbox, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every bit is set until invalidateAll stores 0x1, the single bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public RatingOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RatingOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write; clearing the flag is all a bind pass does.
            mDirtyFlags = 0;
        }
    }
}
