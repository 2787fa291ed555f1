/*
 * Binding for a layout with a constraint root and a tag recycler view, and no bound variables.
 * setVariable rejects every id, onFieldChange ignores every change, and executeBindings only
 * clears the dirty flag. The flag still matters, because hasPendingBindings reports true from
 * invalidateAll until the next pass runs.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;

public class TagsRecyclerBinding extends RecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Created here and filled by the static block below; source-order static initialisation makes
     * it ready in time.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long flags;

    public TagsRecyclerBinding(DataBindingComponent bindingComponent, View view2) {
        // Two views: the root at index 0 through its binding tag, and the recycler at index 1
        // through the id table.
        this(bindingComponent, view2, ViewDataBinding.mapBindings(bindingComponent, view2, 2, includes, viewIds));
    }

    private TagsRecyclerBinding(DataBindingComponent bindingComponent, View view2, Object[] objArr) {
        super(bindingComponent, view2, 0, (RecyclerView) objArr[1]);
        this.flags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since no variable needs a bit of its own.
            this.flags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is reported as not belonging to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.flags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIds.put(R.id.tagRecyclerView, 1);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            this.flags = 0;
        }
    }
}
