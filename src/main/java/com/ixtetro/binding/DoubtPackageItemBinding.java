/*
 * Data-binding implementation for a doubt-package item card. It maps the layout's seven views into
 * slots, hands six of them to DoubtPackageBinding and keeps only the root ConstraintLayout itself.
 * It holds no binding expressions: setItem only stores the DoubtPackageInfo, setVariable takes no
 * id, and executeBindings just clears the dirty flags, so a rebind updates no view.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.domain.payment.entities.DoubtPackageInfo;

public class DoubtPackageItemBinding extends DoubtPackageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 6 of the bindings array. Slot 0, the root, is not listed and is
     * placed by its tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362441, 1);
        sViewsWithIds.put(R.id.layoutItem, 2);
        sViewsWithIds.put(2131365255, 3);
        sViewsWithIds.put(2131365194, 4);
        sViewsWithIds.put(2131365128, 5);
        sViewsWithIds.put(2131365256, 6);
    }
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public DoubtPackageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root at 0 plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DoubtPackageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the local field count. No observable fields are watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
        );
        // invalidateAll below narrows this to 0x2, the only bit this class sets.
        this.mDirtyFlags = -1;

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(DoubtPackageInfo doubtPackageInfo) {
        this.doubtPackageInfo = doubtPackageInfo;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here, so hasPendingBindings returns false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
}
