/*
 * Exposes the views of a bounty list screen through BountyListBinding fields. No view carries a
 * binding expression, so every view is found by id. setBountyItem only stores the view model: it
 * sets no dirty bit and requests no rebind. executeBindings does nothing except clear the mask.
 * setVariable rejects every id, so setBountyItem is the only way to supply the view model.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.bounty.qna.viewmodel.BountyQnaViewModel;

public class BountyFragmentBindingImpl extends BountyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids map to slots 1 through 9; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivFilter, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyclerViewUserDoubtList, 4);
        sViewsWithIds.put(R.id.imageViewNoItem, 5);
        sViewsWithIds.put(R.id.textViewNoData, 6);
        sViewsWithIds.put(R.id.groupNoData, 7);
        sViewsWithIds.put(R.id.onLoadMoreProgressBar, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // dirty flag
    private long mDirtyFlags = -1;

    public BountyFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BountyFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order; for example,
        // slot 2 (ivFilter) comes first.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // initialize
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the mask so hasPendingBindings reports true until the first pass clears it.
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
        // Returns false for every id, including the one that would correspond to the bounty item.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setBountyItem(final BountyQnaViewModel bountyItem) {
        // Since no flag is set and nothing is notified, the views are not refreshed when the item
        // changes.
        this.mBountyItem = bountyItem;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the only effect of a pass, because there are no expressions to
        // evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
