/*
 * Binds a feedback card in the similar-video list. The constructor maps the layout's views into
 * the parent binding's fields. Whenever the item is set or everything is invalidated, the feedback
 * text is written into the message view. The setters and executeBindings share mDirtyFlags under
 * the object lock: the setters add bits, and executeBindings takes and clears them in one step.
 * The constructor ends with invalidateAll, so a first bind is scheduled even before any item
 * arrives.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.similarVideo.model.FeedbackSimilarViewItem;

public class FeedbackSimilarBinding extends FeedbackSimilarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cvFeedback, 2);
        sViewsWithIds.put(R.id.texts, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.image_dn_budy, 5);
        sViewsWithIds.put(R.id.feedbackYes, 6);
        sViewsWithIds.put(R.id.feedbackNo, 7);
    }
    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public FeedbackSimilarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FeedbackSimilarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (CardView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[6]
                , (Guideline) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
        );
        // Clears the tags on the two views this layout binds, once mapping has used them to find
        // those views.
        this.contentLayout.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 43 reaches setItem. Any other id returns false and leaves the item
        // untouched.
        if (43 == variableId) {
            setItem((FeedbackSimilarViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no field
        // change is ever handled.
        return false;
    }

    @Override
    public void setItem(@Nullable FeedbackSimilarViewItem item) {
        this.item = item;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags together. A setItem that arrives during a bind then sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackSimilarViewItem item = this.item;
        String feedbackText = null;

        // Either bit 0x1 or 0x2 triggers the read. With a null item, feedbackText stays null and
        // the message view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    feedbackText = item.getFeedbackText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, feedbackText);
        }
    }
}
