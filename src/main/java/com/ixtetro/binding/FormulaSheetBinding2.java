/*
 * Abstract holder for a formula sheet layout: a root layout, a title and a recycler view for the
 * formulas. The bound FormulaSheetFormulas is set through the abstract setFormulas and read back
 * through getFormulas.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.data.remote.models.FormulaSheetFormulas;

public abstract class FormulaSheetBinding2 extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final RecyclerView formulaRecycler;
    public final TextView titleText;
    /**
     * getFormulas returns this as is; nothing here assigns it, so it stays null until a subclass
     * does.
     */
    protected FormulaSheetFormulas formulas;

    protected FormulaSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout2, RecyclerView formulaRecycler2, TextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.formulaRecycler = formulaRecycler2;
        this.titleText = titleText2;
    }

    public abstract void setFormulas(FormulaSheetFormulas formulaSheetFormulas);

    public FormulaSheetFormulas getFormulas() {
        return formulas;
    }
}
