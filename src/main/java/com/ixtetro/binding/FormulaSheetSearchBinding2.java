/*
 * Binds a formula-sheet search group to a title and a recycler view. sViewsWithIds maps one layout
 * id to slot 3, so mapBindings fills four slots: the root, the title, the list and a relative
 * layout with no binding expression. setItem, or setVariable with id 105, stores the item and sets
 * dirty bit 0. executeBindings then hands the whole item to setupFormulaSearchList for the list
 * and shows the item's search type in the title.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.data.remote.models.FormulaSheetGlobalSearch;
import com.ixtetro.ui.formulaSheet.FormulaSearchBindingsKt;

public class FormulaSheetSearchBinding2 extends FormulaSheetGlobalSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The key is a layout resource id and the value is the slot it fills in the array
        // mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_verticalAdapterDetails, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit set at start, so hasPendingBindings is true until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public FormulaSheetSearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 passes the 3L mask in executeBindings, so it forces the same update as a new
            // item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Sets the variable value.
     */
    @Override
    public void setItem(@Nullable FormulaSheetGlobalSearch item) {
        this.item = item;
        synchronized (this) {
            // OR instead of assignment keeps a pending bit 1 from invalidateAll.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Executes the data binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 105 is accepted; for any other id nothing changes and false is returned.
        if (105 == variableId) {
            setItem((FormulaSheetGlobalSearch) variable);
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

        FormulaSheetGlobalSearch item = this.item;
        // Stays null for a null item, so the title text is cleared.
        String item_dirtyFlags_duplicate = null;

        long item_dirtyFlags = dirtyFlags & 3L;
        if (item_dirtyFlags != 0) {
            if (item != null) {
                item_dirtyFlags_duplicate = item.getSearchType();
            }
        }
        if (item_dirtyFlags != 0) {
            // The item is passed as is, null included, and the list is set up before the title
            // text is written.
            FormulaSearchBindingsKt.setupFormulaSearchList(recyclerView, item);
            TextViewBindingAdapter.setText(titleVerticalAdapter, item_dirtyFlags_duplicate);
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

    private FormulaSheetSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the relative layout, slot 2 the recycler view and slot 1 the title; slot 0
        // is kept below as the root.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleVerticalAdapter.setTag(null);
        setRootTag(root);
        // Called after the view fields are set, because the rebind it schedules writes into them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
