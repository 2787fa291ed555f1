/*
 * Concrete ListContentBinding for a list screen whose root ConstraintLayout holds an inner
 * ConstraintLayout, a close ImageView, a RecyclerView, a ProgressBar and a TextView. The layout
 * has no binding expressions: setVariable refuses every id, executeBindings only clears
 * mDirtyFlags, and onFieldChange reports no change. Its work is done in construction, which maps
 * five ids to array slots and casts them into the superclass fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrelor.core.R;

public class ProgressListItemBinding extends ListContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids are bare numbers and two are named; the named ones come from the R class
        // imported above rather than from this package's own.
        sViewsWithIds.put(2131361922, 1);
        sViewsWithIds.put(2131365496, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(2131362790, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    /**
     * All bits set at first, narrowed to 1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ProgressListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    private ProgressListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                       @NonNull Object[] bindings) {
        // Cast order follows ListContentBinding's constructor: slots 1, 3, 4, 5 and then 2; a slot
        // holding a view of another type would throw ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
