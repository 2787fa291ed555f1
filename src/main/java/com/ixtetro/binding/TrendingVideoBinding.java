/*
 * Abstract holder for ten views: a barrier, a constraint layout, a card, thumbnail and video
 * images, a MathViewSimilar, title, subtitle, count text and a divider, each stored once as a
 * public final field by the protected constructor. The TrendingVideoViewItem sits in a protected
 * field, and subclasses implement setTrendingVideoViewItem to receive it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.TrendingVideoViewItem;
import com.ixtetro.widgets.mathview.MathViewSimilar;

public abstract class TrendingVideoBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout container3;

    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final ImageView ivVideoThumb;

    @NonNull
    public final MathViewSimilar mathView;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView count;

    @NonNull
    public final View divider;

    /**
     * Protected access gives subclasses and classes in the same package access to the stored item;
     * no getter is declared here.
     */
    protected TrendingVideoViewItem trendingVideo;

    protected TrendingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, ConstraintLayout container3, CardView cardRoot, ImageView ivVideoThumb,
            MathViewSimilar mathView, ImageView ivVideo, TextView title, TextView subtitle,
            TextView count, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.container3 = container3;
        this.cardRoot = cardRoot;
        this.ivVideoThumb = ivVideoThumb;
        this.mathView = mathView;
        this.ivVideo = ivVideo;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.divider = divider;
    }

    /**
     * The item parameter is nullable, so an implementation can be called with null as well as with
     * an item.
     */
    public abstract void setTrendingVideoViewItem(
            @Nullable TrendingVideoViewItem trendingVideoViewItem);
}
