/*
 * Binding for a label-and-button layout that takes no variables. All four child views are found by
 * ID through viewsWithIds and handed to the superclass. executeBindings only clears the dirty
 * flag, so no view is written here, and the flag only serves to make hasPendingBindings report one
 * pending pass after construction.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class LabelButtonBinding extends ActionButtonBinding2 {
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable ID is reported as not handled.
        return false;
    }

    protected boolean onFieldChange(int index, Object viewModelObject, int fieldId) {
        return false;
    }

    public LabelButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: 0 is the root layout, and 1 to 4 are filled from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private LabelButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (Button) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable whose change needs its own bit.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Maps the help icon, label, divider and claim button to slots 1 to 4, in the order the
        // superclass constructor receives them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.helpIconImageView, 1);
        viewsWithIds.put(R.id.textViewLabel, 2);
        viewsWithIds.put(R.id.viewDividerButton, 3);
        viewsWithIds.put(R.id.textViewClaimButton, 4);
    }
}
