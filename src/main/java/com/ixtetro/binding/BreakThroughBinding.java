/*
 * Holds a BreakThrough for a layout of three text views under a root ConstraintLayout, but writes
 * nothing into those views. setBreakThrough only stores the value, and executeBindings only clears
 * the dirty mask. The three text views are found by ID through sViewsWithIds in slots 1 to 3, and
 * the root fills slot 0.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.domain.payment.entities.BreakThrough;

public class BreakThroughBinding extends BreakThroughItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewBreakThroughTitle, 1);
        sViewsWithIds.put(R.id.textViewBreakThroughTitleTime, 2);
        sViewsWithIds.put(R.id.textViewBreakThroughTitleTimeDays, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The constructor's invalidateAll sets this to 0x2. It drops to zero on the first bind pass,
     * and no setter here raises it again.
     */
    private long dirtyFlags = -1;

    public BreakThroughBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BreakThroughBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBreakThrough(@Nullable BreakThrough breakThrough) {

        // Neither marks the mask dirty nor schedules a rebind, so storing a new value leaves
        // hasPendingBindings unchanged.
        this.mBreakThrough = breakThrough;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every ID, so generic callers can't set a variable through this method;
        // setBreakThrough is the only setter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the mask is the whole pass, and hasPendingBindings then stays false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

}
