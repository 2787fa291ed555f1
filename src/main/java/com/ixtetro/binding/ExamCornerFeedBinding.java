/*
 * Abstract Data Binding base for an exam corner feed block: it holds the block's images, title and
 * subtitle texts, a RecyclerView with a page indicator, and one bindable ExamCornerFeedViewItem.
 * The generated subclass passes the views to the constructor and implements setExamCornerItem;
 * getExamCornerItem returns the last stored item.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.ExamCornerFeedViewItem;

import me.relex.circleindicator.CircleIndicator2;

public abstract class ExamCornerFeedBinding extends ViewDataBinding {

    public final ImageView imageOne;
    public final TextView titleText;
    public final View divider;
    /**
     * The RecyclerView needs its adapter and layout manager from caller code; this class sets
     * neither.
     */
    public final RecyclerView examCornerRecycleView;
    public final TextView subtitleText;
    /**
     * Whoever sets up examCornerRecycleView must attach this indicator to it, because no binding expression
     * links the two.
     */
    public final CircleIndicator2 pageIndicator;
    public final ImageView imageTwo;
    public final ConstraintLayout rootLayout;

    /**
     * Protected for the subclass setter; null until the first set.
     */
    @Bindable
    protected ExamCornerFeedViewItem examCornerItem;

    /**
     * Argument order must match the subclass call, since the two ImageView and the two TextView
     * parameters could be swapped without a compile error.
     */
    protected ExamCornerFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageOne, TextView titleText, View divider,
                                    RecyclerView examCornerRecycleView, TextView subtitleText,
                                    CircleIndicator2 pageIndicator, ImageView imageTwo,
                                    ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.titleText = titleText;
        this.divider = divider;
        this.examCornerRecycleView = examCornerRecycleView;
        this.subtitleText = subtitleText;
        this.pageIndicator = pageIndicator;
        this.imageTwo = imageTwo;
        this.rootLayout = rootLayout;
    }

    public abstract void setExamCornerItem(@Nullable ExamCornerFeedViewItem examCornerItem);

    public ExamCornerFeedViewItem getExamCornerItem() {
        return examCornerItem;
    }
}
