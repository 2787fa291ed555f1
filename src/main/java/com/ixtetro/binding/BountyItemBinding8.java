package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.domain.bounty.model.BountyDataEntity;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The data binding of layout item_bounty_qna_solution, as the BountyBinding3 that its holder
 * (bounty.answer.viewholder.BountyAnswerViewHolder) reads. Its views are found by their ids; the
 * layout binds no expressions that are known, so a pass only clears the dirty flags.
 */
public class BountyItemBinding8 extends BountyBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.avatarLeft, 2);
        sViewsWithIds.put(R.id.badgeImage, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    private long mDirtyFlags = -1;

    public BountyItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BountyItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (ConstraintLayout) null, (CardView) null,
            (AppCompatImageView) bindings[2], (AppCompatImageView) null, (AppCompatImageView) null,
            (CircleImageView) null, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4],
            (AppCompatTextView) null, (AppCompatTextView) null, (AppCompatTextView) null,
            (AppCompatTextView) null, (AppCompatTextView) null, (AppCompatTextView) null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setBountyData(@Nullable BountyDataEntity bountyData) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
