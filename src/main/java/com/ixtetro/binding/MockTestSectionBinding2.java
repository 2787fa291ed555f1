/*
 * Shows one section of a mock test result: setMockTestSection stores a MockTestSectionData and
 * marks flag 0x2, and executeBindings copies five string fields into five TextViews, the correct,
 * incorrect, marked-scored and skipped values into textOne to textFour and the section title into
 * textFive. The root LinearLayout is kept only to clear its locator tag. The data object is not
 * observed, so edits to it show only after another setMockTestSection or invalidateAll.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MockTestSectionBinding2 extends MockTestSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all six are reached through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MockTestSectionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }
    private MockTestSectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the last parameter and slot 5 to the third; the parent's parameter order,
        // not slot order, fixes which field each view becomes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 and the setter's 0x2 are the only bits this class sets, and the 0x6 mask below
            // tests exactly those two.
            mDirtyFlags = 0x4L;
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
        // Id 108 is the only variable; everything else returns false.
        if (108 == variableId) {
            setMockTestSection((com.ixtetro.data.remote.models.MockTestSectionData) variable);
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
    public void setMockTestSection(@Nullable com.ixtetro.data.remote.models.MockTestSectionData mockTestSection) {
        this.mockTestSection = mockTestSection;
        synchronized(this) {
            // OR keeps a pending 0x4, so setting the section right after construction still leads
            // to one full pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a setter call made during the
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetro.data.remote.models.MockTestSectionData mockTestSection = this.mockTestSection;
        java.lang.String mockTestSectionQuestionSkipped = null;
        java.lang.String mockTestSectionQuestionCorrect = null;
        java.lang.String mockTestSectionSectionTitle = null;
        java.lang.String mockTestSectionQuestionIncorrect = null;
        java.lang.String mockTestSectionMarkedScoredInSection = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null section all five strings stay null and every TextView is given null.
                if (mockTestSection != null) {
                    // read mockTestSection.questionSkipped
                    mockTestSectionQuestionSkipped = mockTestSection.getQuestionSkipped();
                    // read mockTestSection.questionCorrect
                    mockTestSectionQuestionCorrect = mockTestSection.getQuestionCorrect();
                    // read mockTestSection.sectionTitle
                    mockTestSectionSectionTitle = mockTestSection.getSectionTitle();
                    // read mockTestSection.questionIncorrect
                    mockTestSectionQuestionIncorrect = mockTestSection.getQuestionIncorrect();
                    // read mockTestSection.markedScoredInSection
                    mockTestSectionMarkedScoredInSection = mockTestSection.getMarkedScoredInSection();
                }
        }
        // Writes run only when 0x2 or 0x4 is set; a pass with neither leaves the texts as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, mockTestSectionQuestionCorrect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, mockTestSectionQuestionIncorrect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, mockTestSectionMarkedScoredInSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, mockTestSectionQuestionSkipped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, mockTestSectionSectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): mockTestSection
        flag 2 (0x4L): null
    flag mapping end*/
}
