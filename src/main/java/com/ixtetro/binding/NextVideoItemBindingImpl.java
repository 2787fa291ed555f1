/*
 * Fills a next-video list row from a NextVideoViewItem. The playlist title and the video data's
 * question tag, view count and question id go into text views, while the resource type picks the
 * badge drawable and whether the subtitle view is shown. Nothing is observed, so only setItem (bit
 * 0x2) and invalidateAll (bit 0x4) schedule work. executeBindings recomputes every bound view in
 * one pass whenever either bit is set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.librarylisting.model.NextVideoViewItem;
import com.ixtetro.librarylisting.model.PlaylistViewItem;
import com.ixtetro.librarylisting.model.VideoDataViewItem;

public class NextVideoItemBindingImpl extends NextVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids resolve to slots 7 to 17; slots 0 to 6 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.block, 7);
        sViewsWithIds.put(R.id.blockBelow, 8);
        sViewsWithIds.put(R.id.imageViewContinueWatching, 9);
        sViewsWithIds.put(R.id.cardViewPlaylist, 10);
        sViewsWithIds.put(R.id.layoutPlaylistContainer, 11);
        sViewsWithIds.put(R.id.imageViewPlaylist, 12);
        sViewsWithIds.put(R.id.cardViewVideo, 13);
        sViewsWithIds.put(R.id.layoutVideoContainer, 14);
        sViewsWithIds.put(com.razorpay.R.id.progressBar, 15);
        sViewsWithIds.put(R.id.viewDurationDivider, 16);
        sViewsWithIds.put(R.id.viewDurationViewsDivider, 17);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NextVideoItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18,
                sIncludes, sViewsWithIds));
    }

    private NextVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots: no field is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.view.View) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.ixtetro.widgets.mathview.MathViewSimilar) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );

        this.contentLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.titleView.setTag(null);
        this.infoView.setTag(null);
        this.durationView.setTag(null);
        this.subtitleView.setTag(null);
        this.viewsCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so the next pass refreshes every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable NextVideoViewItem itemViewItem) {
        // Replacing the item sets bit 0x2; changes made inside the same item object are not
        // observed and need another setItem or invalidateAll.
        this.item = itemViewItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false.
        if (75 == variableId) {
            setItem((NextVideoViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String playlistData = null;
        int mboundView3ViewDOTvisibleVISIBLEViewDOTgoneGONE = 0;
        String questionTag = null;
        String viewCount = null;
        VideoDataViewItem videoDataViewItem = null;
        android.graphics.drawable.Drawable drawableImageViewAndroidDrawablePlayButtonImageViewAndroidDrawableTextSolution = null;
        String questionId = null;
        int mboundView5ViewDOTvisibleVISIBLEViewDOTgoneGONE = 0;
        PlaylistViewItem playlistViewItem = null;
        // The flags are copied and cleared under the lock, so a change made during the pass
        // schedules a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NextVideoViewItem itemViewItem = this.item;

        boolean mIsTypeVideo = false;
        String resourceType = null;
        boolean videoViewCountJavaLangStringEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // Every read is guarded. A null item leaves all strings null: the text views are
            // cleared, the badge falls back to the text-solutions drawable, and both the subtitle
            // and duration views are set to GONE.
            if (itemViewItem != null) {
                // read item.playlistData and item.videoData
                playlistViewItem = itemViewItem.getPlaylistData();
                videoDataViewItem = itemViewItem.getVideoData();
            }
            if (playlistViewItem != null) {
                // read item.playlistData.title
                playlistData = playlistViewItem.getTitle();
            }
            if (videoDataViewItem != null) {
                // read item.videoData.questionTag
                questionTag = videoDataViewItem.getQuestionTag();
                // read item.videoData.resourceType
                resourceType = videoDataViewItem.getResourceType();
                // read item.videoData.questionId
                questionId = videoDataViewItem.getQuestionId();
                // read item.videoData.views
                viewCount = videoDataViewItem.getViews();
            }


            if (resourceType != null) {
                // The match is exact and case-sensitive; a null type, or any other string such as
                // "Video", counts as not a video.
                mIsTypeVideo = resourceType.equals("video");
            }

            // The branch taken is recorded as extra bits in the local dirtyFlags copy only;
            // mDirtyFlags is not changed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (mIsTypeVideo) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // The flag becomes true whenever views is non-null, whatever the string holds.
            if (viewCount != null) {
                videoViewCountJavaLangStringEmpty = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoViewCountJavaLangStringEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: resourceType "video" gives the play-button drawable and a VISIBLE subtitle,
            // while "text" gives the text-solutions drawable and a GONE subtitle. The drawable is
            // resolved again on every pass that reaches this block.
            drawableImageViewAndroidDrawablePlayButtonImageViewAndroidDrawableTextSolution = AppCompatResources
                    .getDrawable(this.badgeImage.getContext(),
                            mIsTypeVideo ? R.drawable.ic_match_question_play_button :
                                    R.drawable.ic_text_solutions);
            mboundView3ViewDOTvisibleVISIBLEViewDOTgoneGONE = mIsTypeVideo ? View.VISIBLE : View.GONE;

            // Example: views "120" shows the duration view with that text, while null views hides
            // it.
            mboundView5ViewDOTvisibleVISIBLEViewDOTgoneGONE = videoViewCountJavaLangStringEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Views are written only in this block, so a pass with neither bit 0x2 nor 0x4 set
            // changes nothing.
            BindingAdapters.setDrawable(this.badgeImage, drawableImageViewAndroidDrawablePlayButtonImageViewAndroidDrawableTextSolution);

            TextViewBindingAdapter.setText(this.titleView, playlistData);

            TextViewBindingAdapter.setText(this.infoView, questionTag);

            // durationView receives the view count, and its visibility follows the same null
            // check.
            TextViewBindingAdapter.setText(this.durationView, viewCount);
            this.durationView.setVisibility(mboundView5ViewDOTvisibleVISIBLEViewDOTgoneGONE);
            this.subtitleView.setVisibility(mboundView3ViewDOTvisibleVISIBLEViewDOTgoneGONE);

            TextViewBindingAdapter.setText(this.viewsCountView, questionId);
        }
    }

}
