/*
 * Abstract data-binding base for a layout with a RelativeLayout, a RecyclerView and a title
 * TextView, plus a FormulaSheetGlobalSearch item variable. setItem is abstract, so a concrete
 * subclass decides how a new item reaches the views; getItem only returns the protected item
 * field.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.data.remote.models.FormulaSheetGlobalSearch;

public abstract class FormulaSheetGlobalSearchBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleVerticalAdapter;

    public final RelativeLayout relativeLayout;


    /**
     * Argument order differs from field order: relativeLayout comes first, then recyclerView and
     * titleVerticalAdapter.
     */
    protected FormulaSheetGlobalSearchBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout relativeLayout, RecyclerView recyclerView, TextView titleVerticalAdapter) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleVerticalAdapter = titleVerticalAdapter;
        this.relativeLayout = relativeLayout;
    }

    public abstract void setItem(FormulaSheetGlobalSearch item);

    /**
     * Defaults to null and stays null until a subclass assigns it, so getItem can return null.
     */
    protected FormulaSheetGlobalSearch item;

    public FormulaSheetGlobalSearch getItem() {
        return item;
    }
}
