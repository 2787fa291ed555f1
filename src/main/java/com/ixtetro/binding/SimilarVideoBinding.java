/*
 * Binds a WatchedVideo to a card that shows its view count, question id, background colour and an
 * icon that tells a video from a text solution. setVideo or setVariable with the matching id
 * stores the video, sets dirty bit 1 and requests a rebind. executeBindings reads the video
 * fields, derives the colour, visibilities and icon, then writes them into the container, arrow,
 * and three text views. Bits 1 and 2 of mDirtyFlags decide whether a pass writes anything, and the
 * higher bits record which branch each condition took.
 */
package com.ixtetro.binding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.profile.uservideohistroy.model.WatchedVideo;
import com.ixtetro.widgets.mathview.MathViewSimilar;

public class SimilarVideoBinding extends WatchedVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table fills indexes 6 to 13; the views at indexes 0 to 5 are the ones whose tags
        // the constructor clears.
        sViewsWithIds.put(com.razorpay.R.id.progressBar, 6);
        sViewsWithIds.put(R.id.solutionWebview, 7);
        sViewsWithIds.put(R.id.solution_background_view, 8);
        sViewsWithIds.put(R.id.solution_view, 9);
        sViewsWithIds.put(R.id.solution_video_thumbnail, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.topic_container_bg_view, 12);
        sViewsWithIds.put(R.id.topic_container_bg_image_view, 13);
    }


    public SimilarVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }


    private SimilarVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that array index, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[10], (CardView) bindings[0],
                (MathViewSimilar) bindings[8], (Guideline) bindings[11], (ImageView) bindings[9], (WebView) bindings[7], (ImageView) bindings[13], (View) bindings[12], (ImageView) bindings[2],
                (ProgressBar) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.container.setTag(null);
        this.cardView.setTag(null);
        this.ivArrow.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDuration.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass to run with a null video, which shows the non-video
            // defaults until setVideo is called.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (143 == variableId) {
            // A non-WatchedVideo value makes this cast throw ClassCastException.
            setVideo((WatchedVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    public void setVideo(WatchedVideo Video) {
        this.mVideo = Video;
        synchronized (this) {
            // Example: from 0 the flags become 1, so j in the next pass is 1 and every view is
            // rewritten.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(143);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {

        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WatchedVideo video = this.mVideo;
        String viewCount = null;
        Drawable imageDrawable = null;
        int containerBackgroundColor = 0;
        int viewCountVisibility = 0;
        int videoVisibility = 0;
        String questionId = null;
        // j is zero only when neither the video nor a full refresh is pending, and in that case no
        // view is touched.
        long j = flags & 3L;
        if (j != 0L) {
            String bgColor = null;
            String resourceType = null;
            if (video != null) {
                viewCount = video.getViews();
                bgColor = video.getBgColor();
                resourceType = video.getResourceType();
                questionId = video.getQuestionId();
            }
            // An empty string counts as a view count here, so only a null keeps the text hidden.
            boolean hasViewCount = viewCount != null;
            // Color.parseColor throws an exception for a null or malformed string, so a null video
            // or a missing bgColor keeps the default color of 0.
            if (bgColor != null) {
                containerBackgroundColor = Color.parseColor(bgColor);
            }
            if (j != 0L) {
                // record which branch the view-count visibility took
                if (hasViewCount) {
                    flags = flags | 8;
                } else {
                    flags = flags | 4;
                }
            }
            boolean isVideo = false;
            if (resourceType != null) {
                // The comparison is case-sensitive, so a value such as "Video" is treated as a
                // text solution.
                isVideo = resourceType.equals("video");
            }
            if ((flags & 3) != 0) {
                if (isVideo) {
                    flags = flags | 32 | 128;
                } else {
                    flags = flags | 16 | 64;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Example: views "1.2K" with resourceType
            // "video" makes both tvTitle and tvDuration visible and picks the play icon.
            viewCountVisibility = hasViewCount ? 0 : 8;
            videoVisibility = isVideo ? 0 : 8;
            // The drawable is resolved from ivArrow's context, so it follows that view's theme.
            imageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivArrow.getContext(), isVideo ? R.drawable.ic_play_tranparent : R.drawable.ic_text_solutions);
        }
        if ((flags & 3) != 0) {
            // A default colour of 0 becomes a fully transparent ColorDrawable, which clears any
            // earlier background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(containerBackgroundColor));
            BindingAdapters.setImageDrawable(ivArrow, imageDrawable);
            // tvTitle receives the view count and tvViews receives the question id; both accept
            // null and then show empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewCount);
            this.tvTitle.setVisibility(viewCountVisibility);
            this.tvDuration.setVisibility(videoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, questionId);
        }
    }
}
