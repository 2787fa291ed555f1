/*
 * Base data binding for a feedback card that has positive and negative buttons, an icon and a
 * message text. A subclass implements setItem for a FeedbackViewItem. getItem returns the
 * protected item field as it stands, so it reads null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.matchquestion.model.FeedbackViewItem;

public abstract class FeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final AppCompatButton negativeButton;

    /**
     * A Guideline draws nothing and serves only as an anchor that other views constrain to.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView messageText;

    protected FeedbackViewItem item;

    /**
     * The views are stored in the same order as the parameters; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CardView cardView, ConstraintLayout contentLayout, AppCompatButton positiveButton, AppCompatButton negativeButton, Guideline guideline, ImageView iconView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.guideline = guideline;
        this.iconView = iconView;
        this.messageText = messageText;
    }

    public abstract void setItem(FeedbackViewItem feedbackViewItem);

    public FeedbackViewItem getItem() {
        return (this.item);
    }

}
