/*
 * Binds a ChallengeQuestionViewItem to a card by passing the value of getQuestionTitle to
 * BindingAdapters.loadImage for iconImage, with null as the third argument. Bit 0x1 marks new data
 * and 0x2 a full invalidation; executeBindings acts when either bit is present. The answer
 * RecyclerView is found by id and handed to the superclass with no binding.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.home.model.ChallengeQuestionViewItem;
import com.google.android.material.card.MaterialCardView;

public class ChallengeQuestionCardBindingImpl extends ChallengeQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // answer_recycler_view has no expression, so it is mapped by id to slot 2.
        sViewsWithIds.put(R.id.answer_recycler_view, 2);
    }

    // views
    @NonNull
    private final MaterialCardView mRoot;
    // dirty flag
    private long mDirtyFlags = -1;

    public ChallengeQuestionCardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: the MaterialCardView root at 0, the icon at 1 and the recycler at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChallengeQuestionCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // initialize
        this.mRoot = (MaterialCardView) bindings[0];
        this.mRoot.setTag(null);
        // Clears the tag that mapBindings used to find the icon view.
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit 0x2 is inside the 0x3 mask used in executeBindings.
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
        // Only variable id 18 is accepted; other ids return false.
        if (18 == variableId) {
            setData((ChallengeQuestionViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setData(final ChallengeQuestionViewItem data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChallengeQuestionViewItem data = this.data;
        // When the mask has neither bit, or the data is null, the value is null.
        final String dataQuestionTitle = ((dirtyFlags & 0x3L) != 0) ? (data != null ? data.getQuestionTitle() : null) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Called whenever the data or the full-invalidate bit is set, even if the value is
            // null.
            BindingAdapters.loadImage(this.iconImage, dataQuestionTitle, null);
        }
    }

}
