/*
 * Abstract data-binding base for a formula-sheet chapter row. It exposes the divider, container
 * and title views and holds the bound chapter, which a concrete binding stores and applies through
 * setChapter.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.FormulaSheetSuperChapter;

public abstract class FormulaSheetChapterBinding extends ViewDataBinding {

    public final View divider;

    public final RelativeLayout container;

    public final TextView titleText;

    /**
     * getChapter returns this field as is, so it reads null until a setChapter implementation
     * assigns it.
     */
    protected FormulaSheetSuperChapter.FormulaSheetChapter chapter;

    protected FormulaSheetChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         View divider, RelativeLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setChapter(FormulaSheetSuperChapter.FormulaSheetChapter chapter);

    public FormulaSheetSuperChapter.FormulaSheetChapter getChapter() {
        return chapter;
    }
}
