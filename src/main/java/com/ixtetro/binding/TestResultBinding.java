/*
 * Abstract data-binding base for a test result row laid out on four guidelines, with two dividers
 * and seven text views for title, subtitle, score, time, date, status and action. Its variable is
 * a TestDetails, the same model type as the test details row; setItem is abstract and getItem
 * returns the protected field, null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.TestDetails;

public abstract class TestResultBinding extends ViewDataBinding {

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView scoreText;

    public final TextView timeText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView actionText;

    public final View divider;

    public final View dividerBottom;


    /**
     * All thirteen views are assigned in parameter order; the four Guidelines and the seven
     * TextViews are each interchangeable to the compiler, so argument order must be kept exact.
     */
    protected TestResultBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline, Guideline bottomGuideline
            , TextView titleText, TextView subtitleText, TextView scoreText, TextView timeText
            , TextView dateText, TextView statusText, TextView actionText, View divider, View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setItem(TestDetails item);

    protected TestDetails item;

    public TestDetails getItem() {
        return item;
    }
}
