/*
 * Binds the see-all button row as a SeeAllButtonBinding. The constructor maps the root view,
 * clears its tag, registers itself on it and marks itself dirty. A single dirty bit tracks pending
 * work: invalidateAll and setItem set it and ask for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. No method in this class reads the stored
 * item.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.newglobalsearch.model.SeeAllButtonViewItem;

/**
 * The data binding of layout item_see_all_button, as the SeeAllButtonBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class SeeAllButtonBinding2 extends SeeAllButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1;

    public SeeAllButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of size 1. With no includes and no id map, only slot 0, the
        // root, is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SeeAllButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets a null Button argument, so whatever it keeps from that argument is
        // null for this layout.
        super(bindingComponent, root, 0
            , (Button) null);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root after the root's tag is cleared, so later lookups of
        // the binding from the view find it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the item can be set only through setItem.
        return false;
    }

    @Override
    public void setItem(@Nullable SeeAllButtonViewItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does; no view is written.
            mDirtyFlags = 0;
        }
    }
}
