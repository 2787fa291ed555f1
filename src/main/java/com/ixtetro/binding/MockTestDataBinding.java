/*
 * Abstract holder for an image and two texts, plus a nullable MockTestData model that a subclass's
 * bind writes into them.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.MockTestData;

public abstract class MockTestDataBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;
    @Nullable
    protected MockTestData item;

    /**
     * Title comes before subtitle here, though the fields list subtitle first. Both are TextView,
     * so swapping them compiles and shows the texts in the wrong places.
     */
    protected MockTestDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView imageView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void bind(@Nullable MockTestData item);
}
