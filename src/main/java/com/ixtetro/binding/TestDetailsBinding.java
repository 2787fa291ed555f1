/*
 * Abstract data-binding base for a test details row: an image with title, subtitle, duration,
 * score and date texts, carrying a TestDetails variable. setItem is abstract and supplied by a
 * concrete subclass; getItem returns the protected item field, which holds null until assigned.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.TestDetails;

public abstract class TestDetailsBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView durationText;

    public final TextView scoreText;

    public final TextView dateText;


    /**
     * Arguments follow field order; the five TextViews share a type, so swapping two of them
     * compiles silently.
     */
    protected TestDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView, TextView titleText, TextView subtitleText, TextView durationText
            , TextView scoreText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.scoreText = scoreText;
        this.dateText = dateText;
    }

    public abstract void setItem(TestDetails item);

    protected TestDetails item;

    public TestDetails getItem() {
        return item;
    }
}
