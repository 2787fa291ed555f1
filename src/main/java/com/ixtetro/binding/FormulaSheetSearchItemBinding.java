/*
 * Holds a divider, row layout and title text for a formula sheet search result row, together with
 * a bindable FormulaSheetGlobalList item. The subclass implements setFormulaItem to store the item
 * and rebind; getFormulaItem returns the item last stored, or null.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.FormulaSheetGlobalSearch;

public abstract class FormulaSheetSearchItemBinding extends ViewDataBinding {

    public final View divider;
    public final RelativeLayout rowLayout;
    public final TextView titleText;

    /**
     * Typed as the nested FormulaSheetGlobalList, not FormulaSheetGlobalSearch itself, so callers
     * must pass the nested type.
     */
    @Bindable
    protected FormulaSheetGlobalSearch.FormulaSheetGlobalList formulaItem;

    protected FormulaSheetSearchItemBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, View divider,
                                            RelativeLayout rowLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
    }

    public abstract void setFormulaItem(@Nullable FormulaSheetGlobalSearch.FormulaSheetGlobalList formulaItem);

    public FormulaSheetGlobalSearch.FormulaSheetGlobalList getFormulaItem() {
        return formulaItem;
    }
}
