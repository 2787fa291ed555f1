/*
 * Binds one formula-sheet super chapter to a row holding a title and a nested RecyclerView.
 * setSuperChapter or setVariable(124, ...) stores the chapter, sets dirty bit 2 and schedules a
 * rebind. executeBindings then passes the chapter's name, image path and chapter list to
 * FormulaSheetBinder.bindChapterList and shows the name in titleText. The dirty bits, read and
 * written while synchronized on the binding, carry that request from setter to binding pass, and
 * invalidateAll in the constructor forces the first pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;
import com.ixtetro.data.remote.models.FormulaSheetSuperChapter;
import com.ixtetro.ui.formulaSheet.FormulaSheetBinder;

import java.util.ArrayList;

public class FormulaSheetSuperChapterBinding extends FormulaSuperChapterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view that carries no binding tag, rl_verticalAdapterDetails, to slot 3 of the
     * four-slot array built by mapBindings.
     */
    private static final SparseIntArray sparseViewIds = new SparseIntArray();

    private final LinearLayout rootLinear;

    private long dirtyFlags = -1;

    static {
        sparseViewIds.put(R.id.rl_verticalAdapterDetails, 3);
    }

    public FormulaSheetSuperChapterBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4,
                sIncludes, sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks everything stale; the mask 6 in executeBindings covers it together with
            // the chapter bit 2.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setIndex(Integer value) {
        // Only stores the value: no dirty bit is set, no rebind is requested and executeBindings
        // never reads it. setVariable routes no id here either.
        this.index = value;
    }

    @Override
    public void setSuperChapter(FormulaSheetSuperChapter value) {
        this.superChapter = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (124 == variableId) {
            setSuperChapter((FormulaSheetSuperChapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting under the lock before reading superChapter means a chapter set during this
            // pass marks bit 2 again for the next pass.
            this.dirtyFlags = 0;
        }

        ArrayList<FormulaSheetSuperChapter.FormulaSheetChapter> chapterList = null;
        String superChapterImagePath = null;
        String superchapterName = null;

        FormulaSheetSuperChapter superChapter = this.superChapter;

        if ((dirtyFlags & 6) != 0) {
            // A null chapter leaves all three values null. They are still passed on below, so the
            // title is cleared.
            if (superChapter != null) {
                superchapterName = superChapter.getSuperChapterName();
                superChapterImagePath = superChapter.getSuperChapterImagePath();
                chapterList = superChapter.getChapterList();
            }
        }
        if ((dirtyFlags & 6) != 0) {

            FormulaSheetBinder
                    .bindChapterList(this.recyclerView, superchapterName, superChapterImagePath, chapterList);
            TextViewBindingAdapter.setText(this.titleText, superchapterName);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private FormulaSheetSuperChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3],
                (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLinear = (LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
