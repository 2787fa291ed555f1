/*
 * Binds a row for an asked question. The constructor maps the root and two text views by id,
 * passes them to the parent with null for the seven views this layout lacks, and marks everything
 * dirty. setQuestionDetails stores the details and sets bit 0x1. The scheduled pass snapshots and
 * clears the flags under the lock, then writes the OCR text and the subject into the two labels.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.ui.questionAskedHistory.QuestionAskedHistoryDetails.QuestionAskedDetails;

/**
 * The data binding of layout layout_question_asked, as the QuestionAskedBinding its users read:
 * an asked question's row shows the question's text and the subject of its best match.
 */
public class QuestionAskedItemBinding extends QuestionAskedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // titleText and subjectText take slots 1 and 2. Slot 0 is the root, which the parent also
        // receives as its layout view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subjectText, 2);
    }

    private long mDirtyFlags = -1;

    public QuestionAskedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuestionAskedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order: bindings[1] is the title, bindings[0]
        // the root layout and bindings[2] the subject. The seven trailing nulls leave those parent
        // fields null for this layout, so code reading them gets null.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) null
            , (ImageView) null
            , (ConstraintLayout) null
            , (ImageView) null
            , (ProgressBar) null
            , (TextView) null
            , (ImageView) null);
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
        return false;
    }

    @Override
    public void setQuestionDetails(@Nullable QuestionAskedDetails questionDetails) {
        this.questionDetails = questionDetails;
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
            // Copying the flags before zeroing them lets a setter that runs during the pass set a
            // fresh bit, which the next pass will then see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both the dirty bit and non-null details are required; with null details the labels keep
        // their old text. TextViewBindingAdapter.setText skips the write when the text is
        // unchanged.
        if ((dirtyFlags & 0x1L) != 0 && questionDetails != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, questionDetails.getOcrText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subjectText, questionDetails.getSubject());
        }
    }
}
