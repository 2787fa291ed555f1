/*
 * Holds the views of a similar-question card without binding any data. sViewsWithIds maps
 * seventeen resource ids to slots 1 to 17. mapBindings fills eighteen slots with the card view at
 * 0, and the private constructor passes them to the superclass in the order it expects.
 * executeBindings only clears the dirty flags, and setVariable accepts no id.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtetro.R;

public class SimilarQuestionBinding2 extends SimilarMathItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0, the root card, is not in this map, and every other slot is found by its resource
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362432, 1);
        sViewsWithIds.put(2131365892, 2);
        sViewsWithIds.put(2131364068, 3);
        sViewsWithIds.put(2131363684, 4);
        sViewsWithIds.put(2131362522, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(2131363716, 7);
        sViewsWithIds.put(2131362127, 8);
        sViewsWithIds.put(2131365890, 9);
        sViewsWithIds.put(R.id.bottomRightLayout, 10);
        sViewsWithIds.put(2131364532, 11);
        sViewsWithIds.put(2131364528, 12);
        sViewsWithIds.put(2131362788, 13);
        sViewsWithIds.put(2131362128, 14);
        sViewsWithIds.put(2131364327, 15);
        sViewsWithIds.put(2131365079, 16);
        sViewsWithIds.put(2131364328, 17);
    }

    private long mDirtyFlags = -1L;

    public SimilarQuestionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count, one more than the highest index 17 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Executes the data binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is ever stored by this binding.
        return false;
    }

    protected void executeBindings() {
        // Only resets the flags; no view is written, so a rebind just clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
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

    private SimilarQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: slot 8 goes first and slot 0, the card,
        // sixth. A slot placed where a different view type is expected fails its cast at run time.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[8], (android.view.View) bindings[14], (android.widget.RelativeLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.view.View) bindings[5], (androidx.cardview.widget.CardView) bindings[0], (android.widget.TextView) bindings[13], (androidx.constraintlayout.widget.Guideline) bindings[6], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[7], (com.ixtetro.widgets.mathview.MathViewSimilar) bindings[3], (android.widget.ImageView) bindings[15], (android.view.View) bindings[17], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[16], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[2]);
        // The card is the root and the only view not found through sViewsWithIds.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
