/*
 * Declares the binding for a layout with one text view and a bindable bounty entity. The
 * constructor fixes the text view reference, and setBountyData is left to a subclass.
 * getBountyData returns whatever the bountyData field currently holds, which is null until it is
 * assigned.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.bounty.model.BountyDataEntity;

public abstract class BountyDataBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView bountyTextView;

    @Bindable
    protected BountyDataEntity bountyData;

    protected BountyDataBinding2(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView bountyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bountyTextView = bountyTextView;
    }

    public abstract void setBountyData(@Nullable BountyDataEntity bountyData);

    public BountyDataEntity getBountyData() {
        return bountyData;
    }
}
