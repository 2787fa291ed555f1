/*
 * Binds one bounty entity to a row. setBountyData or setVariable(13, ...) stores the entity, sets
 * dirty bit 1 and schedules a rebind. executeBindings later copies the entity's title into
 * titleText and its button text into the inherited bountyTextView. A long of dirty bits, guarded
 * by synchronizing on the binding, carries each request from setter to binding pass, and bit 2
 * means everything is stale. The constructor maps three views from the layout and calls
 * invalidateAll, so the first pass always runs.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.domain.bounty.model.BountyDataEntity;

public class BountyItemBinding3 extends BountyDataBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sparseViewIds = null;

    private final ConstraintLayout rootLayout;
    private final AppCompatTextView titleText;

    /**
     * Starts with every bit set; the constructor replaces it with 2 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public BountyItemBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3,
                sIncludes, sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone is enough for executeBindings, which
            // tests mask 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setBountyData(BountyDataEntity value) {
        this.bountyData = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setBountyData((BountyDataEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock before reading the entity means a setter that runs mid-pass
            // sets its bit again and gets another pass.
            this.dirtyFlags = 0;
        }

        String buttonTxt = null;
        String label = null;

        BountyDataEntity bountyData = this.bountyData;

        // Example: after invalidateAll the flags are 2, and 2 & 3 is nonzero. With a null entity
        // both strings stay null, and both texts are cleared.
        if ((dirtyFlags & 3) != 0) {
            if (bountyData != null) {
                label = bountyData.getTitle();
                buttonTxt = bountyData.getButtonText();

            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
            TextViewBindingAdapter.setText(this.bountyTextView, buttonTxt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private BountyItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.bountyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
