/*
 * Abstract holder for a cheat-sheet layout whose root linear layout and title view are fixed at
 * construction. The data object sits in a protected field that subclasses set through
 * setCheatSheetData and callers read back with getCheatSheetData.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.CheatSheetData;

public abstract class CheatSheetBinding extends ViewDataBinding {


    public final LinearLayout layoutRoot;
    public final TextView titleView;
    protected CheatSheetData cheatSheetData;
    protected CheatSheetBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
    }

    public abstract void setCheatSheetData(CheatSheetData viewModel);

    public CheatSheetData getCheatSheetData() {
        return cheatSheetData;
    }
}
