/*
 * Abstract base for a daily-quiz details layout. It holds thirteen final views (four guidelines,
 * seven TextViews and two divider views) and three bindable variables: a PositionEvent listener,
 * an ActionHandler and a QuizDetailsDataModel. A concrete subclass supplies the views through the
 * constructor and implements the three setters. The getters return whatever those setters last
 * stored.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.base.ActionHandler;
import com.ixtetro.base.PositionEvent;
import com.ixtetro.libraryhome.dailyquiz.model.QuizDetailsDataModel;

public abstract class DailyQuizDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final TextView quizTitle;
    @NonNull
    public final TextView quizDescription;
    @NonNull
    public final TextView quizTimer;
    @NonNull
    public final TextView quizStatus;
    @NonNull
    public final TextView quizCount;
    @NonNull
    public final TextView quizSubtitle;
    @NonNull
    public final TextView quizAction;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;

    // variables

    @Bindable
    protected PositionEvent dailyQuizListener;
    @Bindable
    protected ActionHandler clickListener;
    @Bindable
    protected QuizDetailsDataModel quizDetails;

    protected DailyQuizDetailsBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final Guideline guidelineTop
            , final Guideline guidelineBottom
            , final Guideline guidelineLeft
            , final Guideline guidelineRight
            , final TextView quizTitle
            , final TextView quizDescription
            , final TextView quizTimer
            , final TextView quizStatus
            , final TextView quizCount
            , final TextView quizSubtitle
            , final TextView quizAction
            , final View divider1
            , final View divider2
    ) {
        // The superclass records the root and reserves localFieldCount observed-field slots before
        // the views are assigned.
        super(bindingComponent, root, localFieldCount);
        // initialize views
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.quizTitle = quizTitle;
        this.quizDescription = quizDescription;
        this.quizTimer = quizTimer;
        this.quizStatus = quizStatus;
        this.quizCount = quizCount;
        this.quizSubtitle = quizSubtitle;
        this.quizAction = quizAction;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * The setters are abstract, so each concrete binding decides which views react to a new value.
     */
    public abstract void setDailyQuizListener(@Nullable PositionEvent dailyQuizListener);

    public abstract void setClickListener(@Nullable ActionHandler actionHandler);

    public abstract void setQuizDetails(@Nullable QuizDetailsDataModel quizDetails);

    /**
     * Returns the stored field as it is, which is null until the subclass setter has run.
     */
    public PositionEvent getDailyQuizListener() {
        return dailyQuizListener;
    }

    public ActionHandler getClickListener() {
        return clickListener;
    }

    public QuizDetailsDataModel getQuizDetails() {
        return quizDetails;
    }
}
