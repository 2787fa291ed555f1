/*
 * Shows a cheat sheet's name in a single text view. setCheatSheetData, or setVariable with id 22,
 * stores the data, sets bit 0 of the dirty flags, announces the property change and requests a
 * rebind. executeBindings later reads the name and sets it on the title view. mapBindings supplies
 * two slots: the root linear layout and the title.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.data.remote.models.CheatSheetData;

public class CheatSheetItemBinding extends CheatSheetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so a new binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CheatSheetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation; the 3L mask in executeBindings accepts it just as
            // it accepts bit 0 from the setter.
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
        // Any other id leaves the binding untouched and returns false, telling the caller the
        // variable was not taken here.
        if (22 == variableId) {
            setCheatSheetData((CheatSheetData) variable);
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

        CheatSheetData data = this.cheatSheetData;
        // Stays null when the data is null, so setText clears the title rather than keeping the
        // old name.
        String title_dirtyFlags_duplicate = null;

        long title_dirtyFlags = dirtyFlags & 3L;
        if (title_dirtyFlags != 0) {
            if (data != null) {
                title_dirtyFlags_duplicate = data.getCheatSheetName();
            }
        }
        if (title_dirtyFlags != 0) {
            TextViewBindingAdapter.setText(titleView, title_dirtyFlags_duplicate);
        }
    }

    /**
     * Sets the variable value.
     */
    @Override
    public void setCheatSheetData(@Nullable CheatSheetData cheatSheetData) {
        this.cheatSheetData = cheatSheetData;
        synchronized (this) {
            // OR keeps a pending invalidation bit; flags of 2 become 3, and one rebind covers
            // both.
            mDirtyFlags |= 1L;
        }
        // Uses the same id 22 that setVariable accepts, so observers of that property hear about
        // the change.
        notifyPropertyChanged(22);
        super.requestRebind();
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

    private CheatSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 1 the title, matching the count of 2 passed to mapBindings.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1]);
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
