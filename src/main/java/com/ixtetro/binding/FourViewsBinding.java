/*
 * Binds a constraint layout holding four plain views, with no variables or observed fields, so its
 * only work is locating the views and passing them to DividerGroupBinding. The constructor clears
 * the root's tag and schedules one rebind, and executeBindings then only clears the pending flag.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class FourViewsBinding extends DividerGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sViewsWithIds = null;
    /**
     * This is the id table passed to mapBindings: viewOne to viewThree take slots 1 to 3, and
     * viewSix takes slot 4.
     */
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.viewOne, 1);
        sViewIds.put(R.id.viewTwo, 2);
        sViewIds.put(R.id.viewThree, 3);
        sViewIds.put(R.id.viewSix, 4);
    }

    private final ConstraintLayout mboundView0;

    private long dirtyFlags = -1L;

    public FourViewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds, sViewIds));
    }

    private FourViewsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Views reach the superclass in slot order 1, 4, 3, 2, that is viewOne, viewSix,
        // viewThree, viewTwo; changing these indices changes which parameter each view fills.
        super(bindingComponent, root, 0
                , (View) bindings[1], (View) bindings[4],
                (View) bindings[3], (View) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
