/*
 * Fills a test section result card from the MockTestSectionData held in the superclass's section
 * field. executeBindings reads five strings from it and writes them into five text views.
 * setVariable accepts no variable, and the only dirty bit this class sets is 4, from
 * invalidateAll. The card therefore shows whatever section holds when a rebind runs. Fifteen views
 * are located and passed to the superclass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class TestSectionResultBinding extends MockTestSectionBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the IDs for slots 6 to 14. Slots 0 to 5 are the card and five text views, whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.textViewHeaderCorrect, 7);
        sViewsWithIds.put(R.id.textViewHeaderInCorrect, 8);
        sViewsWithIds.put(R.id.tvHeaderSkipped, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.progressBarTestCheckScore, 12);
        sViewsWithIds.put(R.id.tvHeaderTitle, 13);
        sViewsWithIds.put(R.id.view5, 14);
    }

    /**
     * Replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TestSectionResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TestSectionResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The layout's slot
        // numbering and that signature have to stay in step.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[14]);
        this.cardView.setTag(null);
        this.scoreView.setTag(null);
        this.countView.setTag(null);
        this.rankView.setTag(null);
        this.percentView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind flag here. executeBindings tests mask 6, which also admits
            // bit 2.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, because this class handles no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so rebind requests made during the
            // update wait for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String sectionTitle = null;
        java.lang.String questionCorrect = null;
        java.lang.String questionSkipped = null;
        java.lang.String markedScoredInSection = null;
        java.lang.String questionIncorrect = null;
        com.ixtetro.data.remote.models.MockTestSectionData section = this.section;

        // Reads section once into a local, so all five values come from the same object during
        // this pass.
        if ((dirtyFlags & 6) != 0) {


            // A null section leaves all five strings null, which empties every text view.
            if (section != null) {
                // read section.questionSkipped
                questionSkipped = section.getQuestionSkipped();
                // read section.questionCorrect
                questionCorrect = section.getQuestionCorrect();
                // read section.sectionTitle
                sectionTitle = section.getSectionTitle();
                // read section.questionIncorrect
                questionIncorrect = section.getQuestionIncorrect();
                // read section.markedScoredInSection
                markedScoredInSection = section.getMarkedScoredInSection();
            }
        }
        if ((dirtyFlags & 6) != 0) {

            // scoreView receives the correct count, countView the incorrect count, rankView the
            // marked score, percentView the skipped count and statusView the section title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, questionCorrect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, questionIncorrect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, markedScoredInSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, questionSkipped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, sectionTitle);
        }
    }
}
