/*
 * Binds a matched-question card. The title shows the question id, the subtitle shows the trimmed
 * reference, and the asked-count label shows the source's view count followed by a plus sign. The
 * match icon, subtitle and count are shown or hidden depending on which values are present. The
 * constructor maps 22 view slots into the parent's fields, clears the tags of the five bound views
 * and schedules a full bind. setItem and invalidateAll mark bits and request a rebind;
 * executeBindings snapshots the bits, derives every value, then writes all views together.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.matchquestion.model.MatchedQuestionSource;
import com.ixtetro.matchquestion.model.MatchedQuestionsList;
import com.ixtetro.widgets.mathview.MathViewSimilar;

import katex.hourglass.in.mathlib.MathView;

public class MatchedQuestionItemBinding extends MatchedQuestionsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(2131362432, 6);
        sViewsWithIds.put(com.razorpay.R.id.progressBar, 7);
        sViewsWithIds.put(R.id.questionWebView, 8);
        sViewsWithIds.put(2131362754, 9);
        sViewsWithIds.put(2131363812, 10);
        sViewsWithIds.put(2131363684, 11);
        sViewsWithIds.put(2131362522, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.starIconView, 14);
        sViewsWithIds.put(R.id.questionImageSourceLayout, 15);
        sViewsWithIds.put(R.id.bottomRightLayout, 16);
        sViewsWithIds.put(2131362128, 17);
        sViewsWithIds.put(R.id.upperLayout, 18);
        sViewsWithIds.put(R.id.tvExactMatch, 19);
        sViewsWithIds.put(R.id.tvStringDiff, 20);
        sViewsWithIds.put(2131365079, 21);
    }
    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public MatchedQuestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MatchedQuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[15]
                , (View) bindings[17]
                , (RelativeLayout) bindings[16]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[12]
                , (CardView) bindings[0]
                , (MathViewSimilar) bindings[9]
                , (Guideline) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (MathView) bindings[10]
                , (WebView) bindings[8]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[1]
                , (TextView) bindings[20]
                , (ConstraintLayout) bindings[18]
        );
        this.ivMatch.setTag(null);
        this.cardView.setTag(null);
        this.questionAskedCount.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which the 0x3 mask in executeBindings() picks up.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 69 is accepted. Any other id returns false without touching the item.
        if (69 == variableId) {
            setItem((MatchedQuestionsList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable MatchedQuestionsList item) {
        this.item = item;
        synchronized (this) {
            // ORs rather than assigns, so a pending full invalidation survives a new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A setItem arriving during the bind
            // then marks new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchedQuestionsList item = this.item;
        String ref = null;
        String id = null;
        String viewsLabel = null;
        boolean refNotNull = false;
        int refVisibility = 0;
        int viewsVisibility = 0;

        // Either bit 0x1 or 0x2 means recompute. With a null item, ref, id and source stay null,
        // so the icon, subtitle and count end up GONE and the title gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            MatchedQuestionSource source = null;
            if (item != null) {
                ref = item.getRef();
                id = item.getId();
                source = item.getSource();
            }

            refNotNull = ref != null;
            if (refNotNull) {
                // The 0x8 bit records that ref is present, and it gates the trim below.
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }

            String views = null;
            if (source != null) {
                views = source.getViews();
            }
            // One value drives both the match icon and the subtitle, so they always appear or
            // vanish together.
            refVisibility = refNotNull ? View.VISIBLE : View.GONE;
            // Plain string concatenation; for example, views "250" gives the label "250+".
            viewsLabel = views + "+";

            boolean viewsNotNull = views != null;
            if (viewsNotNull) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // The count label is shown only when the source reported a view count.
            viewsVisibility = viewsNotNull ? View.VISIBLE : View.GONE;
        }

        // Trims only when ref is present and bit 0x8 is set. For example, "  Chapter 4 " becomes
        // "Chapter 4" for the subtitle.
        String trimmedRef = (dirtyFlags & 0x8L) != 0 && ref != null ? ref.trim() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (refNotNull) {
                ref = trimmedRef;
            }
        } else {
            // Without a recompute no view is written below, so ref is simply reset.
            ref = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All six writes use values from the same pass, so the visibilities always match the
            // texts just set.
            this.ivMatch.setVisibility(refVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionAskedCount, viewsLabel);
            this.questionAskedCount.setVisibility(viewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, ref);
            this.subtitleView.setVisibility(refVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, id);
        }
    }
}
