/*
 * Declares the abstract binding for a solution screen with a header, question, answer, solution,
 * duration and status texts, a math view, thumbnail and icon images, a close icon, an animation
 * view, a circular progress bar and a card. Concrete subclasses pass all fourteen views to the
 * constructor, which keeps them in public final fields for callers to use directly. No bound
 * variable is declared here.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtetro.widgets.mathview.MathView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Subclasses handle variables and rebinding; this class only holds the view references.
 */
public abstract class SolutionViewBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final LottieAnimationView animationView;

    public final ImageView thumbnailView;

    public final ImageView iconView;

    public final ImageView closeIcon;

    public final MathView mathView;

    public final CircularProgressBar progressBar;

    public final CardView cardView;

    public final TextView headerText;

    public final TextView questionText;

    public final TextView answerText;

    public final TextView solutionText;

    public final TextView durationText;

    public final TextView statusText;


    /**
     * The four TextView parameters after headerText are told apart only by their order, so a
     * subclass that swaps two of them sends text to the wrong view without any error.
     */
    protected SolutionViewBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                                  LottieAnimationView animationView, ImageView thumbnailView, ImageView iconView, ImageView closeIcon,
                                  MathView mathView, CircularProgressBar progressBar, CardView cardView, TextView headerText, TextView
                                          questionText,
                                  TextView answerText, TextView solutionText, TextView durationText, TextView statusText) {
        // The base class needs the root and the local field count before the fields below can be
        // used with its rebind machinery.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.mathView = mathView;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.headerText = headerText;
        this.questionText = questionText;
        this.answerText = answerText;
        this.solutionText = solutionText;
        this.durationText = durationText;
        this.statusText = statusText;
    }
}
