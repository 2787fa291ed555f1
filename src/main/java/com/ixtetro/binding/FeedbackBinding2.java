/*
 * Connects the feedback item's views to a FeedbackViewItem. The constructor maps the inflated tree
 * into an eight-slot array, hands the views to the FeedbackBinding base and schedules a first
 * pass. setItem stores the item and raises the single dirty bit, and executeBindings clears that
 * bit and pushes the item's feedback text into messageText. Every read and write of the dirty
 * flags happens under the binding's own lock, so a setter on one thread and a pass on another
 * always see one consistent value.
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
import com.ixtetro.matchquestion.model.FeedbackViewItem;

/**
 * The data binding of layout item_matchquestion_feedback, as the FeedbackBinding its users read: the
 * tagged root (rootLayout) and message text (the item's feedback text), the other views by their ids.
 */
public class FeedbackBinding2 extends FeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the binding array. Slots 0 and 1 are not listed
        // here, so mapBindings fills them from the layout's binding tags: the root and the message
        // text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.positiveButton, 6);
        sViewsWithIds.put(R.id.negativeButton, 7);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1;

    public FeedbackBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, one for each index from 0 to 7 that the id table and the tags use. The
        // casts in the next constructor read slots up to index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[7]
            , (Guideline) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]);
        // Clears the tags that mapBindings used to find these two views, leaving those tags free
        // for other use.
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        // Records this binding on the root so that it can later be looked up from that view.
        setRootTag(root);
        // Marks the one flag dirty and schedules the first pass, so the text is written even if
        // setItem is never called.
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
        // Accepts no variable id, so any caller that sets variables by id gets false; the item has
        // to go through setItem.
        return false;
    }

    @Override
    public void setItem(@Nullable FeedbackViewItem item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any bit that is already pending. The pass reads this.item when it runs, so
            // the latest item set wins.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass whatever the flags are. With a null item it passes null, and the view
        // then shows no text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, item == null ? null : item.getFeedbackText());
    }
}
