/*
 * Concrete PackageInfoBinding for a package item whose root is a ConstraintLayout holding a
 * CardView, an inner ConstraintLayout and four text views. Six views are located through
 * sViewsWithIds, and the private constructor casts them into the superclass fields in the order
 * that constructor expects. setPackageInfo stores the value in mPackageInfo and does nothing else,
 * while executeBindings writes to no view and only clears mDirtyFlags. setVariable accepts no id
 * at all.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.domain.payment.entities.DoubtPackageInfo;

public class DoubtPackageItemBinding2 extends PackageInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 6 of the bindings array; one is a named resource and the rest are
        // bare numbers, and all six are used by the casts in the private constructor.
        sViewsWithIds.put(2131362441, 1);
        sViewsWithIds.put(R.id.layoutItem, 2);
        sViewsWithIds.put(2131365255, 3);
        sViewsWithIds.put(2131365194, 4);
        sViewsWithIds.put(2131365128, 5);
        sViewsWithIds.put(2131365256, 6);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor overwrites it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public DoubtPackageItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 marks a full rebind; because executeBindings sets no views, it only makes
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPackageInfo(DoubtPackageInfo packageInfo) {
        // Assigns the field inherited from PackageInfoBinding and returns; no dirty bit is set
        // here, so hasPendingBindings is unaffected by this call.
        this.mPackageInfo = packageInfo;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports false for every id, so a package info can reach this binding only through
        // setPackageInfo.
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

    private DoubtPackageItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                       @NonNull Object[] bindings) {
        // The cast list follows the superclass constructor's order: card from slot 1, inner layout
        // from slot 2, then text views from slots 5, 4, 3 and 6.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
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
