/*
 * Binds a grid list item to a checkbox and a title text. setItem, or setVariable with id 42,
 * stores the item, sets dirty bit 0, notifies property 42 and requests a rebind. executeBindings
 * then copies the item's checked state and display text into the views. mapBindings supplies three
 * slots, and the container in slot 0 is the root.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.home.model.GridListViewItem;

public class GridCheckItemBinding extends GridListViewItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1L sets every bit, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GridCheckItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is caught by the 3L mask below, giving a full refresh with no new item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Executes the data binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 42 returns false and leaves the item unchanged.
        if (42 == variableId) {
            setItem((GridListViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        GridListViewItem gridItem = this.item;
        // Defaults used when the item is null: the box is unchecked and the title cleared.
        boolean gridItem_Checked = false;
        String gridItem_Display = null;

        // Either bit 0 from setItem or bit 1 from invalidateAll selects the update; for example,
        // flags 1 & 3 = 1.
        long gridItem_dirtyFlags = dirtyFlags & 3L;
        if (gridItem_dirtyFlags != 0) {
            if (gridItem != null) {
                gridItem_Checked = gridItem.isChecked();
                gridItem_Display = gridItem.getDisplay();
            }
        }
        if (gridItem_dirtyFlags != 0) {
            // The checked state is written before the text, both in the same pass.
            CompoundButtonBindingAdapter.setChecked(this.checkedStatus, gridItem_Checked);
            TextViewBindingAdapter.setText(this.titleText, gridItem_Display);
        }
    }

    /**
     * Sets the variable value.
     */
    @Override
    public void setItem(@Nullable GridListViewItem gridItem) {
        this.item = gridItem;
        {
            // Only the flag write is locked; the notification and the rebind request run outside
            // the lock.
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(42);
            super.requestRebind();
        }
    }

    /**
     * Returns true if rebind call is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private GridCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox comes from slot 2, the container from slot 0 and the title from slot 1, in
        // the order the superclass constructor takes them.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1]);
        this.checkedStatus.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Last step, so the first scheduled rebind finds every view already assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
