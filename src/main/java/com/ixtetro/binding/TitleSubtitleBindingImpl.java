/*
 * Concrete binding for a title and subtitle layout with no variables: the constructor maps three
 * views, passes them to the ConstraintTextsBinding base and schedules a bind that only clears the
 * dirty flag.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;

public class TitleSubtitleBindingImpl extends ConstraintTextsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.title is read through the imported com.facebook.R, while subTitle uses
        // com.ixtetro.R; mapBindings places whichever view has the id value read here.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.ixtetro.R.id.subTitle, 2);
    }

    private long dirtyFlags = -1;

    public TitleSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private TitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root, passed as listItemCardView; the subTitle view (slot 2) is then
        // passed before the title view (slot 1), as the base constructor expects.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.listItemCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * There is nothing to compute, so clearing the flag is the whole bind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
