/*
 * Abstract base for a next-video card binding. It holds eighteen view references handed in by a
 * subclass constructor: three cards, several layouts, a MathViewSimilar, thumbnail, play and badge
 * images, a progress bar and text views. The bound NextVideoViewItem lives in a protected field
 * that subclass setItem implementations fill and getItem returns.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.librarylisting.model.NextVideoViewItem;
import com.ixtetro.widgets.mathview.MathViewSimilar;

public abstract class NextVideoBinding extends ViewDataBinding {
    public final CardView bottomCardView;
    public final ImageView badgeImage;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout contentLayout;
    public final TextView durationView;
    /**
     * Typed as plain View, so the layout may use any view type for the divider.
     */
    public final View divider;
    protected NextVideoViewItem item;
    public final ConstraintLayout infoLayout;

    public final TextView infoView;

    public final MathViewSimilar mathView;
    public final CardView middleCardView;
    public final ImageView playIcon;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatTextView subtitleView;
    public final CardView topCardView;
    public final AppCompatTextView titleView;
    public final TextView viewsCountView;

    /**
     * getItem returns null until an implementation stores into item.
     */
    public abstract void setItem(NextVideoViewItem nextVideoViewItem);

    /**
     * The parameter order differs from the field declaration order; subclasses must pass views in
     * this constructor's order, or the casts they make will assign views to the wrong fields.
     */
    protected NextVideoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout2, CardView topCardView2, CardView middleCardView2, CardView bottomCardView2, View divider2, ConstraintLayout contentLayout2, MathViewSimilar mathView2, AppCompatImageView thumbnailImage2, ImageView playIcon2, ConstraintLayout infoLayout2, ConstraintLayout actionLayout2, ImageView badgeImage2, ProgressBar progressBar2, AppCompatTextView titleView2, AppCompatTextView subtitleView2, TextView durationView2, TextView viewsCountView2, TextView infoView2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout2;
        this.topCardView = topCardView2;
        this.middleCardView = middleCardView2;
        this.bottomCardView = bottomCardView2;
        this.divider = divider2;
        this.contentLayout = contentLayout2;
        this.mathView = mathView2;
        this.thumbnailImage = thumbnailImage2;
        this.playIcon = playIcon2;
        this.infoLayout = infoLayout2;
        this.actionLayout = actionLayout2;
        this.badgeImage = badgeImage2;
        this.progressBar = progressBar2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.durationView = durationView2;
        this.viewsCountView = viewsCountView2;
        this.infoView = infoView2;
    }

    public NextVideoViewItem getItem() {
        return item;
    }
}
