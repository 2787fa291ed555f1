/*
 * Holds typed references to sixteen views of a similar-playlist row, among them a
 * MathViewSimilarPlaylist, a Guideline, a ProgressBar, three dividers and several icons and text
 * views. It also holds the SimilarPlaylistVideoEntity that a subclass binds into them. The entity
 * enters through the abstract setPlaylistVideo and comes back through getPlaylistVideo. None of
 * the views are written here.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.similarVideo.entities.SimilarPlaylistVideoEntity;
import com.ixtetro.widgets.mathview.MathViewSimilarPlaylist;

public abstract class SimilarPlaylistItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View topDivider;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final MathViewSimilarPlaylist mathView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final View sideDivider;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView durationText;

    /**
     * Null until a subclass's setPlaylistVideo assigns it.
     */
    protected SimilarPlaylistVideoEntity playlistVideo;

    /**
     * The three View parameters for dividers share a type, as do the icon ImageViews and the text
     * views, so argument order is not checked by the compiler.
     */
    protected SimilarPlaylistItemBinding(Object bindingComponent, View root,
                                         int localFieldCount,
                                         LinearLayout container,
                                         View topDivider,
                                         RelativeLayout relativeLayout,
                                         ConstraintLayout rootLayout,
                                         View bottomDivider,
                                         MathViewSimilarPlaylist mathView,
                                         Guideline guideline,
                                         ImageView iconOne,
                                         ImageView iconTwo,
                                         ImageView iconThree,
                                         View sideDivider,
                                         ProgressBar progressBar,
                                         TextView titleText,
                                         TextView subtitleText,
                                         ImageView badgeImage,
                                         TextView durationText) {
        // The base constructor must run before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.topDivider = topDivider;
        this.relativeLayout = relativeLayout;
        this.rootLayout = rootLayout;
        this.bottomDivider = bottomDivider;
        this.mathView = mathView;
        this.guideline = guideline;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.sideDivider = sideDivider;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.durationText = durationText;
    }

    /**
     * Nullable input, so an implementation must handle having no video bound.
     */
    public abstract void setPlaylistVideo(@Nullable SimilarPlaylistVideoEntity playlistVideo);

    /**
     * Returns the stored reference directly; null before the first set.
     */
    public SimilarPlaylistVideoEntity getPlaylistVideo() {
        return playlistVideo;
    }
}
