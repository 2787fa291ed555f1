/*
 * Shows the statistics line of a question: executeBindings reads the questionMeta held by
 * QuestionMetaBinding3 and writes the username, chapter, a "QID: " label and a "Votes: " label
 * into four text views. A shared dirtyFlags word, guarded by the binding's lock, links
 * invalidateAll, hasPendingBindings and executeBindings. setVariable accepts no id here, so a
 * rebind from this class comes from invalidateAll or the initial all-set flags. The private
 * constructor hands the views found by mapBindings to the superclass, keeps the votes view itself,
 * and schedules the first bind.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.data.remote.models.QuestionMeta;
import com.ixtetro.widgets.mathview.MathView;

public class QuestionStatsBinding extends QuestionMetaBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eleven views located by id fill slots 5 to 15 of the 16-slot array; slots 0 to 4 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.mathviewRootStats, 5);
        sViewsWithIds.put(R.id.mathViewStats, 6);
        sViewsWithIds.put(R.id.iv_ques, 7);
        sViewsWithIds.put(R.id.timestampView, 8);
        sViewsWithIds.put(R.id.tv_upvote_count, 9);
        sViewsWithIds.put(R.id.upvote_layout, 10);
        sViewsWithIds.put(R.id.upvote_text, 11);
        sViewsWithIds.put(R.id.upvote, 12);
        sViewsWithIds.put(R.id.upvoted_layout, 13);
        sViewsWithIds.put(R.id.upvote_text1, 14);
        sViewsWithIds.put(R.id.upvote1, 15);
    }

    /**
     * The votes label in slot 4 has no field in the superclass, so it is held here.
     */
    @NonNull
    private final TextView votesView;

    /**
     * Bit 0x2 marks a full rebind; -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;

    public QuestionStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so questionMeta cannot be set through setVariable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String questionMetaQuestionId = null;
        Integer questionMetaUpvoteCount = null;
        String questionMetaVotesText = null;
        String questionMetaStudentUsername = null;
        String questionMetaChapter = null;
        int javaLangIntegerValueOfQuestionMetaUpvoteC = 0;
        // Copying and resetting the flags together under the lock keeps an invalidateAll made
        // during this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all four labels come from the same object.
        QuestionMeta mQuestionMeta = questionMeta;

        // Mask 3 includes the 0x2 bit from invalidateAll; with a null questionMeta all four source
        // values stay null.
        if ((dirtyFlags & 3) != 0) {
            if (mQuestionMeta != null) {
                // read questionMeta.upvote_count
                questionMetaUpvoteCount = mQuestionMeta.getUpvote_count();
                // read questionMeta.question_id
                questionMetaQuestionId = mQuestionMeta.getQuestion_id();
                // read questionMeta.student_username
                questionMetaStudentUsername = mQuestionMeta.getStudent_username();
                // read questionMeta.chapter
                questionMetaChapter = mQuestionMeta.getChapter();
            }

            // read ViewDataBinding.safeUnbox(questionMetaUpvoteCount)
            javaLangIntegerValueOfQuestionMetaUpvoteC = ViewDataBinding.safeUnbox(
                    questionMetaUpvoteCount);
            // read "QID: " + questionMetaQuestionId
            questionMetaQuestionId = "QID: " + questionMetaQuestionId;
            // read "Votes: " + javaLangIntegerValueOfQuestionMetaUpvoteC
            questionMetaVotesText = "Votes: " + String.valueOf(javaLangIntegerValueOfQuestionMetaUpvoteC);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.votesView, questionMetaVotesText);
            // Username and chapter go to textOne and textTwo without change, and the QID label
            // goes to textFour.
            TextViewBindingAdapter.setText(this.textOne, questionMetaStudentUsername);
            TextViewBindingAdapter.setText(this.textTwo, questionMetaChapter);
            TextViewBindingAdapter.setText(this.textFour, questionMetaQuestionId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each cast index must match the slot mapBindings filled; the argument order follows
     * QuestionMetaBinding3's constructor parameters, not the slot numbers.
     */
    private QuestionStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8], (ImageView) bindings[7], (MathView) bindings[6]
                , (FrameLayout) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[3]
                , (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[2]
                , (ImageView) bindings[12], (ImageView) bindings[15], (LinearLayout) bindings[10]
                , (TextView) bindings[11], (TextView) bindings[14], (LinearLayout) bindings[13]);
        this.votesView = (TextView) bindings[4];
        this.votesView.setTag(null);
        this.leftLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
