/*
 * Base data binding for an entry in a similar-video list. It exposes layouts, dividers, icons,
 * texts, a progress bar, a tag list, a nested header binding and a MathViewSimilar as public final
 * fields. A subclass implements setItem for a SimilarVideoList. getItem returns the protected item
 * field unchanged, so it is null until something assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.similarVideo.model.SimilarVideoList;
import com.ixtetro.widgets.mathview.MathViewSimilar;

public abstract class SimilarVideoListBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final View divider;

    public final RelativeLayout relativeLayout;

    public final ConstraintLayout constraintLayout;

    /**
     * A Barrier sits at the outermost edge of the views it references, so anything constrained to
     * it moves with whichever of them is largest.
     */
    public final Barrier barrier;

    public final View separator;

    /**
     * Typed as a binding, not a View, so the header's views are reached through that binding's own
     * fields.
     */
    public final HeaderBinding header;

    public final CardView cardView;

    public final MathViewSimilar dmathView;

    /**
     * Invisible anchor for constraints; it draws nothing.
     */
    public final Guideline guideline;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final View secondDivider;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * A RecyclerView shows nothing until an adapter is set on it.
     */
    public final RecyclerView tagsRecyclerView;

    public final ImageView closeIcon;

    public final TextView footerText;

    public final TextView actionText;

    public final View bottomLayout;

    public final View bottomLine;

    public final ImageView overflowMenuSimilar;

    public final View overflowMenuSimilarView;

    protected SimilarVideoList item;

    /**
     * Every argument is stored in the field of the same name. Many parameters share the View,
     * ImageView or TextView type, so two of them swapped in a call still compile but wire the
     * wrong views.
     */
    protected SimilarVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, View divider, RelativeLayout relativeLayout,
            ConstraintLayout constraintLayout, Barrier barrier, View separator,
            HeaderBinding header, CardView cardView,
            MathViewSimilar dmathView, Guideline guideline, ImageView firstIcon,
            ImageView secondIcon, ImageView thirdIcon, View secondDivider, ProgressBar progressBar,
            TextView titleText, TextView subtitleText, RecyclerView tagsRecyclerView,
            ImageView closeIcon, TextView footerText, TextView actionText, View bottomLayout,
            View bottomLine, ImageView overflowMenuSimilar, View overflowMenuSimilarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
        this.barrier = barrier;
        this.separator = separator;
        this.header = header;
        this.cardView = cardView;
        this.dmathView = dmathView;
        this.guideline = guideline;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.secondDivider = secondDivider;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagsRecyclerView = tagsRecyclerView;
        this.closeIcon = closeIcon;
        this.footerText = footerText;
        this.actionText = actionText;
        this.bottomLayout = bottomLayout;
        this.bottomLine = bottomLine;
        this.overflowMenuSimilar = overflowMenuSimilar;
        this.overflowMenuSimilarView = overflowMenuSimilarView;
    }

    /**
     * Implemented by a subclass, which decides how a SimilarVideoList reaches these views.
     */
    public abstract void setItem(SimilarVideoList similarVideoList);

    public SimilarVideoList getItem() {
        return item;
    }
}
