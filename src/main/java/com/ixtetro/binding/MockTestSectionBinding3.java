/*
 * Abstract holder for a result card: a guideline, a progress bar, the card, nine text views and
 * three dividers, plus a MockTestSectionData field. It declares no bind method. Filling the views
 * is left to subclass code that reads the section field, or to callers that use the public fields.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.MockTestSectionData;

public abstract class MockTestSectionBinding3 extends ViewDataBinding {

    public final CardView cardView;
    public final Guideline guideline;
    public final TextView accuracyView;
    public final TextView countView;
    public final TextView subtitleView;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final TextView percentView;
    public final ProgressBar progressBar;
    public final TextView rankView;
    public final TextView scoreView;
    public final TextView statusView;
    public final TextView timeView;
    public final TextView titleView;

    /**
     * Not set by the constructor, so it is null until subclass code assigns it.
     */
    protected MockTestSectionData section;

    /**
     * The nine TextView parameters form one run: title, subtitle, score, accuracy, time, count,
     * rank, percent, status. Subclasses must pass views in exactly that order. A swap inside the
     * run still compiles, so the score could land in the accuracy slot unnoticed. The three
     * dividers likewise share the View type and accept any view.
     */
    protected MockTestSectionBinding3(Object _bindingComponent,
                                      View root,
                                      int _localFieldCount,
                                      Guideline guideline,
                                      ProgressBar progressBar,
                                      CardView cardView,
                                      TextView titleView,
                                      TextView subtitleView,
                                      TextView scoreView,
                                      TextView accuracyView,
                                      TextView timeView,
                                      TextView countView,
                                      TextView rankView,
                                      TextView percentView,
                                      TextView statusView,
                                      View divider1,
                                      View divider2,
                                      View divider3) {
        super(_bindingComponent, root, _localFieldCount);
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.scoreView = scoreView;
        this.accuracyView = accuracyView;
        this.timeView = timeView;
        this.countView = countView;
        this.rankView = rankView;
        this.percentView = percentView;
        this.statusView = statusView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }
}
