/*
 * Shows a formula-sheet chapter's name in its list row. The constructor maps the root and three
 * views found by id into a four-slot array, then passes the divider, container and title to the
 * FormulaSheetChapterBinding base. setChapter stores the chapter and raises bit 0x1.
 * executeBindings snapshots and clears the flags under the lock, then sets titleText only when
 * that bit was set. Because the flags are copied and zeroed together, a setChapter that arrives
 * after the clear raises the bit again for the next pass and is not lost.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.data.remote.models.FormulaSheetSuperChapter;

/**
 * The data binding of layout item_formula_sheet_chapter_list, as the FormulaSheetChapterBinding its users read. Its views are found by
 * their ids; a pass shows the chapter's name in titleText.
 */
public class FormulaChapterBinding extends FormulaSheetChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }

    private long mDirtyFlags = -1;

    public FormulaChapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, found by its layout tag, and indices 1 to 3 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormulaChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the chapter can only be set through setChapter.
        return false;
    }

    @Override
    public void setChapter(@Nullable FormulaSheetSuperChapter.FormulaSheetChapter chapter) {
        this.chapter = chapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null chapter gives null text, so the title shows nothing. For a chapter named
            // "Algebra" the title reads Algebra.
            titleText.setText(chapter != null ? chapter.getChapterName() : null);
        }
    }
}
