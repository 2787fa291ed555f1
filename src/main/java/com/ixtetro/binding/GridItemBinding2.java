/*
 * Binds a grid item layout that has no variables and no expressions, so the binding only finds the
 * views once and hands them to ViewLayoutBinding. mapBindings fills a nine-slot array, with the
 * root in slot 0 and slots 1 to 8 taken from the id table. invalidateAll and executeBindings only
 * set and clear a single dirty bit.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GridItemBinding2 extends ViewLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the mapBindings array, with one entry for every slot from 1
     * to 8.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        GridItemBinding2.viewIds.put(2131366360, 1);
        GridItemBinding2.viewIds.put(2131366154, 2);
        GridItemBinding2.viewIds.put(2131363790, 3);
        GridItemBinding2.viewIds.put(2131362951, 4);
        GridItemBinding2.viewIds.put(2131361919, 5);
        GridItemBinding2.viewIds.put(2131366259, 6);
        GridItemBinding2.viewIds.put(2131366109, 7);
        GridItemBinding2.viewIds.put(2131366273, 8);
    }

    public GridItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, GridItemBinding2.includes, GridItemBinding2.viewIds));
    }

    private GridItemBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots are passed in the order ViewLayoutBinding's constructor expects, not in slot
        // order; for example, slot 5 comes first and the root in slot 0 comes second.
        super(bindingComponent, view, 0, (ImageView) array[5], (ConstraintLayout) array[0], (ConstraintLayout) array[4], (ImageView) array[3], (TextView) array[7], (TextView) array[2], (ImageView) array[6], (View) array[8], (View) array[1]);
        this.dirtyFlags = -1L;
        // layoutLeft is the only view besides the root whose mapping tag is cleared.
        this.layoutLeft.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a rebind is pending, which hasPendingBindings reports until
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // No variable of this layout is set by id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, since no view takes a value from data.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
