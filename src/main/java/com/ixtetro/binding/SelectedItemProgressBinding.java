/*
 * Concrete binding for a layout with left and right progress line views, a progress image and a
 * title inside a ConstraintLayout root. The constructor maps five slots and passes them to
 * LayoutBaseBinding in its parameter order, root last. With no variables, setVariable always
 * returns false and executeBindings just clears the dirty flag set by invalidateAll.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class SelectedItemProgressBinding extends LayoutBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.leftProgressLine, 1);
        viewsWithIds.put(R.id.progressImage, 2);
        viewsWithIds.put(R.id.rightProgressLine, 3);
        viewsWithIds.put(R.id.selectedItemTitle, 4);
    }

    private long dirtyFlags = -1;

    public SelectedItemProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private SelectedItemProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are passed as plain View, so any view type is accepted there, while slots
        // 2, 4 and 0 are cast to ImageView, TextView and ConstraintLayout.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // rootLayout is inherited and is read here only after the superclass constructor has run.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
