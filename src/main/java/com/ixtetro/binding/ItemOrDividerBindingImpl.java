/*
 * Maps a card layout onto CardContentBinding fields: the views with ids icon, title1 through
 * title5, divider, line1, or, line2 and submit_button. No view has a binding expression, so each
 * one is found by id. No variables are accepted, and executeBindings only clears the dirty mask.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;

public class ItemOrDividerBindingImpl extends CardContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven ids map to slots 1 through 11; slot 0 is the root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.ixtetro.R.id.title1, 2);
        sViewsWithIds.put(com.ixtetro.R.id.title2, 3);
        sViewsWithIds.put(com.ixtetro.R.id.title3, 4);
        sViewsWithIds.put(com.ixtetro.R.id.title4, 5);
        sViewsWithIds.put(com.ixtetro.R.id.title5, 6);
        sViewsWithIds.put(com.ixtetro.R.id.divider, 7);
        sViewsWithIds.put(com.ixtetro.R.id.line1, 8);
        sViewsWithIds.put(com.ixtetro.R.id.or, 9);
        sViewsWithIds.put(com.ixtetro.R.id.line2, 10);
        sViewsWithIds.put(com.ixtetro.R.id.submit_button, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemOrDividerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Twelve slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemOrDividerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order; the submit
        // button in slot 11 comes first.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (View) bindings[8]
                , (View) bindings[10]
                , (TextView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // initialize
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit because there are no variables to track.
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
        // Returns false for every id, since the layout declares no variables this binding handles.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is all a pass does, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }

}
