/*
 * Binds a header layout that has no variables: it only locates its six views and keeps them in the
 * fields inherited from ConstraintItemBinding. Five of the views are found by id and the root by
 * tag. invalidateAll and executeBindings merely set and clear the dirty flag, so a rebind never
 * changes what is shown.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PdfHeaderBinding extends ConstraintItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Maps five view ids to slots 1 to 5; slot 0 stays for the tagged root.
        viewsWithIds.put(2131364269, 1);
        viewsWithIds.put(2131364326, 5);
        viewsWithIds.put(2131365833, 3);
        viewsWithIds.put(2131365834, 4);
        viewsWithIds.put(2131365835, 2);
    }

    // state
    private long mDirtyFlags = -1L;

    public PdfHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, which the private constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PdfHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts depend on each slot's view type; a layout change that alters a type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Only the root carries a tag to clear, because the other five views were found by id.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there is no value to write into any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
