/*
 * Maps four views by id, hands them to the BountyBinding3 constructor with null for each view the
 * layout lacks, and redraws them from the bounty data in executeBindings. A single dirty bit, 0x1,
 * links the setter, invalidateAll and the bind pass: setBountyData and invalidateAll set it and
 * request a rebind, and executeBindings takes and clears it under the lock before it touches any
 * view. setVariable accepts no id, so the data arrives only through setBountyData.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.domain.bounty.model.BountyDataEntity;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The data binding of layout item_bounty_qna_solution, as the BountyBinding3 that its holder
 * (bounty.answer.viewholder.BountyAnswerViewHolder) reads. Its views are found by their ids. A pass
 * binds the solution as BountyItemBinding6 binds a student's own solution: its picture (the holder
 * plays the solution from it; a play placeholder when it has none), its comment count on the title
 * (the holder opens the comments from it), and the accept button for the asker alone (showAccept).
 */
public class BountyItemBinding8 extends BountyBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 go to the id'd views and slot 0 stays the root, which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.avatarLeft, 2);
        sViewsWithIds.put(R.id.badgeImage, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public BountyItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BountyItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 4 fill views; each null argument is a BountyBinding3 view that this
        // layout does not have, so that field stays null here.
        super(bindingComponent, root, 0, (Button) bindings[1], (ConstraintLayout) null, (CardView) null,
            (AppCompatImageView) bindings[2], (AppCompatImageView) null, (AppCompatImageView) null,
            (CircleImageView) null, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4],
            (AppCompatTextView) null, (AppCompatTextView) null, (AppCompatTextView) null,
            (AppCompatTextView) null, (AppCompatTextView) null, (AppCompatTextView) null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a first pass before any data is set, in which the image gets the play-button
        // drawable, the title gets null text and the button is hidden.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so generic variable setting never reaches the bounty data;
        // only setBountyData stores it.
        return false;
    }

    @Override
    public void setBountyData(@Nullable BountyDataEntity bountyData) {
        // Writes the inherited bountyData field, which executeBindings reads; no property change
        // is announced.
        this.bountyData = bountyData;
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
        // Copying and zeroing the flags under the lock lets a setter that runs during the pass set
        // the bit again and get a further rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three views in this pass are drawn from the same data object.
        BountyDataEntity data = this.bountyData;
        if ((dirtyFlags & 0x1L) != 0) {
            // Null data passes a null URL; the play-button drawable always goes as the third
            // argument to loadImage.
            BindingAdapters.loadImage(this.avatarLeft, data == null ? null : data.getAnswerImageUrl(),
                AppCompatResources.getDrawable(this.avatarLeft.getContext(), R.drawable.ic_match_question_play_button));
            // The comment count fills the bounty_solution_comments format; a count of 3 gives that
            // string with 3 in its slot. Null data sets null text.
            TextViewBindingAdapter.setText(this.titleText, data == null ? null
                : this.titleText.getResources().getString(R.string.bounty_solution_comments, data.getCommentCount()));
            // Shows the button only when the data is non-null and getShowAccept is true; otherwise
            // GONE hides it and frees its layout space.
            this.button.setVisibility(data != null && data.getShowAccept() ? View.VISIBLE : View.GONE);
        }
    }
}
