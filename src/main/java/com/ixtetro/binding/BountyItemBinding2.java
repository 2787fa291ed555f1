/*
 * Binds a BountyDataEntity's title into a text view inside a constraint-layout container. Binding
 * uses dirty flags: setBountyData and invalidateAll set bits and request a rebind. executeBindings
 * later clears the bits under the object lock and pushes the value to the view. Bit 1 means the
 * entity changed and bit 2 means a full refresh. The constructor ends with invalidateAll, so the
 * first pass always writes the text.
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

public class BountyItemBinding2 extends BountyDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    private final AppCompatTextView titleText;

    private long dirtyFlags;

    public BountyItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Two slots are mapped: slot 0 is the container and slot 1 the title text. No included
        // layouts or id table are supplied, so both views are found through the layout's binding
        // tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this binding did not take the
        // variable.
        if (13 == variableId) {
            setBountyData((BountyDataEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Zero local fields are passed to the superclass and none are registered, so no field
        // change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String title;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BountyDataEntity bountyDataEntity = this.mBountyData;
        // Mask 3 covers both bits. For example, after only setBountyData, dirty is 1, changed is
        // 1, and the title is read from the entity.
        long changed = 3 & dirty;
        // A null entity still clears the text, because changed is nonzero and setText receives
        // null.
        if (changed == 0 || bountyDataEntity == null) {
            title = null;
        } else {
            title = bountyDataEntity.getTitle();
        }
        // When neither bit was set, the view is left untouched.
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setBountyData(BountyDataEntity bountyDataEntity) {
        this.mBountyData = bountyDataEntity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    private BountyItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0]);
        // Overwritten at once by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        // Clears the tag the layout carried for binding lookup.
        this.container.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.titleText = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
