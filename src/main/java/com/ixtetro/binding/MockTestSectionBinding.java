/*
 * Exposes five text views and a bindable MockTestSectionData for a mock test section layout. The
 * generated subclass supplies the views and implements setMockTestSection; getMockTestSection
 * returns the model last set, or null.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.MockTestSectionData;

public abstract class MockTestSectionBinding extends ViewDataBinding {

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    @Bindable
    protected MockTestSectionData mockTestSection;

    /**
     * The five TextView parameters share one type, so their order must match the subclass call or
     * texts land in the wrong fields.
     */
    protected MockTestSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView textOne, TextView textTwo, TextView textThree,
                                     TextView textFour, TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    public abstract void setMockTestSection(@Nullable MockTestSectionData mockTestSection);

    public MockTestSectionData getMockTestSection() {
        return mockTestSection;
    }
}
