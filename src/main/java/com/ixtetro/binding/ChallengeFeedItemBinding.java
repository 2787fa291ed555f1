/*
 * Binds a ChallengeFeedViewItem into a challenge card. setChallengeItem or setVariable(17) stores
 * the item, sets the 0x1 bit and schedules a pass. executeBindings then reads the item's title,
 * its image and its nested question's title into three views. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between the setters and the pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.home.model.ChallengeFeedViewItem;
import com.ixtetro.home.model.ChallengeQuestionViewItem;
import com.google.android.material.card.MaterialCardView;

public class ChallengeFeedItemBinding extends ChallengeFeedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 are found by view id, and mapBindings fills the remaining slots 0 to 3 from
     * binding tags. The constructor's casts depend on this numbering.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.challengeBannerLayout, 4);
        sViewsWithIds.put(2131364304, 5);
        sViewsWithIds.put(R.id.viewSolutionButton, 6);
        sViewsWithIds.put(R.id.viewSolutionButtonText, 7);
        sViewsWithIds.put(R.id.rightArrowImage, 8);
    }
    // views
    private final MaterialCardView cardView;
    // dirty flags: 0x1L = challenge item, 0x2L = invalidate all
    private  long mDirtyFlags = -1L;

    public ChallengeFeedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChallengeFeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[7]
        );
        this.bookmarkImage.setTag(null);
        this.footerText.setTag(null);
        // cardView is slot 0, the root. It is kept in this class because the superclass
        // constructor takes no card argument.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.shareImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with the invalidate-all bit. 0x2 alone passes the 0x3 checks, so
            // the next pass rewrites every bound view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChallengeItem(ChallengeFeedViewItem challengeItem) {
        // Each call ORs in 0x1, so several calls before the scheduled pass collapse into one pass
        // that reads only the last item.
        this.mItem = challengeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is handled, and other ids return false. A value of another type throws
        // ClassCastException, and null clears the item.
        if (17 == variableId) {
            setChallengeItem((ChallengeFeedViewItem) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter arriving mid-pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChallengeQuestionViewItem challengeItemQuestion = null;
        java.lang.String challengeItemQuestionQuestionTitle = null;
        java.lang.String challengeItemImage = null;
        java.lang.String challengeItemTitle = null;
        ChallengeFeedViewItem challengeItem = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and the question lookup below is
                // skipped because challengeItemQuestion stays null too.
                if (challengeItem != null) {
                    // read challengeItem.question
                    challengeItemQuestion = challengeItem.getQuestion();
                    // read challengeItem.title
                    challengeItemTitle = challengeItem.getTitle();
                    // read challengeItem.image
                    challengeItemImage = challengeItem.getImage();
                }


                // An item whose question is null still binds its title and image; only the
                // question title stays null.
                if (challengeItemQuestion != null) {
                    // read challengeItem.question.questionTitle
                    challengeItemQuestionQuestionTitle = challengeItemQuestion.getQuestionTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bookmarkImage takes the item's image URL with null as the third argument.
            BindingAdapters.loadImage(this.bookmarkImage, challengeItemImage, null);
            TextViewBindingAdapter.setText(this.footerText, challengeItemTitle);
            // The question title string is passed to the image loader as the shareImage source.
            BindingAdapters.loadImage(this.shareImage, challengeItemQuestionQuestionTitle, null);
        }
    }
}
