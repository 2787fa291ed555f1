/*
 * Fills a question card from a QuestionMetaDataModel held in mQuestionMetaData. The question id,
 * like count and share count become texts, and the resource type chooses the action icon and
 * whether the action button is shown. The binding has no settable variables, so setVariable
 * returns false for every id. The only change it tracks is invalidateAll's bit 4, which
 * executeBindings reads through mask 5 before clearing the flags.
 */
package com.ixtetro.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.videoPlaylist.model.QuestionMetaDataModel;
import com.ixtetro.widgets.mathview.MathViewSimilar;

public class QuestionMetaBinding2 extends QuestionMetaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_doubt, 6);
        // The progress bar's id comes from another package's R class, not the app's own.
        sViewsWithIds.put(com.razorpay.R.id.progressBar, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.imageViewThumbnail, 9);
        sViewsWithIds.put(R.id.bottom_view, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.ivLike, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.ivAdd, 14);
        sViewsWithIds.put(R.id.tv_add, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.ivShare, 17);
    }

    private long mDirtyFlags = -1L;

    public QuestionMetaBinding2(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: 0 to 5 are the tagged views whose tags are cleared below, and 6 to 17
        // are the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private QuestionMetaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (View) bindings[10],
                (CardView) bindings[0], (MathViewSimilar) bindings[8], (Guideline) bindings[11],
                (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[9],
                (ImageView) bindings[17], (ImageView) bindings[1], (ProgressBar) bindings[7],
                (AppCompatButton) bindings[3], (TextView) bindings[15], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[5], (View) bindings[13],
                (View) bindings[16]);

        this.cardView.setTag(null);
        this.icon4.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.metaText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        QuestionMetaDataModel questionMetaData = this.mQuestionMetaData;
        // Mask 5 is bit 1 plus bit 4; invalidateAll sets 4, so after construction this block runs
        // once.
        long itemFlag = dirtyFlags & 5;
        boolean actionVisibility = false;
        String title = null;
        String subtitle = null;
        String status = null;
        Drawable actionDrawable = null;
        if (itemFlag != 0) {
            int likeCount = 0;
            String resourceType = null;
            int shareCount = 0;
            String id = null;
            // A null model leaves both counts at 0 and the id and type null, which yields the
            // texts "0" and "0" and the non-video branch.
            if (questionMetaData != null) {
                resourceType = questionMetaData.getResourceType();
                shareCount = questionMetaData.getShareCount();
                id = questionMetaData.getQuestionId();
                likeCount = questionMetaData.getLikeCount();
            }
            boolean isVideoResource = false;
            if (resourceType != null) {
                // Only the exact lowercase string "video" counts; the comparison is case-sensitive
                // and null means not video.
                isVideoResource = resourceType.equals("video");
            }
            if (itemFlag != 0) {
                if (isVideoResource) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (isVideoResource) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // Counts become decimal strings, e.g. shareCount 3 gives "3" and likeCount 12 gives
            // "12"; shares go to statusText and likes to subtitleText.
            status = Integer.toString(shareCount);
            subtitle = Integer.toString(likeCount);
            actionVisibility = isVideoResource;
            int actionDrawableId = 0;
            // Example: type "video" gives the play icon and a visible action button, while "pdf"
            // or null gives the text solutions icon and a gone button.
            if (isVideoResource) {
                actionDrawableId = R.drawable.ic_play_tranparent;
            } else {
                actionDrawableId = R.drawable.ic_text_solutions;
            }
            // The drawable is resolved against icon4's context, so it follows that view's
            // resources and theme.
            actionDrawable = AppCompatResources.getDrawable((this.icon4.getContext()), (actionDrawableId));


            // The question id is shown as it is in metaText.
            title = id;
        }

        int actionButtonVisibility = 0;
        if ((dirtyFlags & 5) != 0) {
            if (actionVisibility) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                actionButtonVisibility = 0;
            } else {
                actionButtonVisibility = 8;
            }
        }

        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setImageDrawable(this.icon4, actionDrawable);
            this.actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.metaText, title);
            TextViewBindingAdapter.setText(this.statusText, status);
        }
    }
}
