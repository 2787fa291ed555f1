/*
 * Binds one row of a formula-sheet search result: setFormulaItem stores a FormulaSheetGlobalList
 * and marks flag 0x1, and executeBindings writes its globalSearchName into titleText. The
 * RelativeLayout root and the divider are only mapped into the parent's fields, the divider by id
 * alone. The item is not observed, so a changed name shows only after the item is set again or the
 * binding is invalidated.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class FormulaSheetSearchBinding extends FormulaSheetSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has only an id, so it takes slot 2 after the root at 0 and titleText at 1.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public FormulaSheetSearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    private FormulaSheetSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rowLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 makes the first pass run even with no item set; the 0x3 mask also accepts 0x1
            // from the setter.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 105 returns false, telling the caller this binding has no such
        // variable.
        if (105 == variableId) {
            setFormulaItem((com.ixtetro.data.remote.models.FormulaSheetGlobalSearch.FormulaSheetGlobalList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFormulaItem(@Nullable com.ixtetro.data.remote.models.FormulaSheetGlobalSearch.FormulaSheetGlobalList formulaItem) {
        this.formulaItem = formulaItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property listeners before the rebind is scheduled.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a setter call made mid-pass is not lost.
            mDirtyFlags = 0;
        }
        com.ixtetro.data.remote.models.FormulaSheetGlobalSearch.FormulaSheetGlobalList formulaItem = this.formulaItem;
        java.lang.String formulaItemGlobalSearchName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (formulaItem != null) {
                    // read formulaItem.globalSearchName
                    formulaItemGlobalSearchName = formulaItem.getGlobalSearchName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes a null name to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formulaItemGlobalSearchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formulaItem
        flag 1 (0x2L): null
    flag mapping end*/
}
