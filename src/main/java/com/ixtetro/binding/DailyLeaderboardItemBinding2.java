/*
 * Fills one daily leaderboard row from a DailyLeaderboardItemDataModel. bind, or setVariable with
 * id 63, stores the item, sets dirty bit 1 and requests a rebind. executeBindings then takes a
 * snapshot of the flags, reads the item, and writes the image, rank, name and points into the
 * views. The rank decides the rank view's text color and background. The rank text view is kept in
 * this class; the other views are passed to the superclass constructor.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.gamification.userProfileData.model.DailyLeaderboardItemDataModel;

public class DailyLeaderboardItemBinding2 extends DailyLeaderboardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the badge is found by ID, in slot 5. Slots 0 to 4 are the views found through their
     * layout tags, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a new item and bit 2 a full invalidate. The initial -1 is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final android.widget.TextView rankText;


    static {
        sViewsWithIds.put(com.ixtetro.R.id.dailyLeaderBoardBadge, 5);
    }





    // Constructor
    public DailyLeaderboardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void bind(DailyLeaderboardItemDataModel item) {
        this.item = item;
        synchronized (this) {
            // OR-ing in bit 1 keeps a pending full invalidate (bit 2) instead of overwriting it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 63 is accepted. Any other id returns false and leaves the item
        // unchanged.
        if (63 == variableId) {
            bind((DailyLeaderboardItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so rebind requests made while views
            // are being updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyLeaderboardItemDataModel item = this.item;

        // field declaration
        java.lang.String leaderBoardProfileImage = null;
        int colorId = 0;
        java.lang.String stringOfleaderBoardRank = null;
        java.lang.String leaderBoardUserName = null;
        java.lang.String stringOfleaderBoardPoints = null;
        android.graphics.drawable.Drawable rankViewBackground = null;
        int leaderBoardRank = 0;


        // Mask 3 lets both a new item (bit 1) and invalidateAll (bit 2) trigger the update.
        if ((dirtyFlags & 3) != 0) {

            // With a null item every value keeps its default: rank 0 and a null image, name and
            // points.
            if (item != null) {
                leaderBoardProfileImage = item.getLeaderBoardProfileImage();
                stringOfleaderBoardPoints = item.getLeaderBoardPoints();
                leaderBoardRank = item.getLeaderBoardRank();
                leaderBoardUserName = item.getLeaderBoardUserName();
            }
            stringOfleaderBoardRank = String.valueOf(leaderBoardRank);
            // String.valueOf on a null reference returns the text "null", so missing points appear
            // as that word.
            stringOfleaderBoardPoints = String.valueOf(stringOfleaderBoardPoints);

            // Ranks below 2 take the first style. For example, rank 1 (or 0 for a null item) gets
            // white text on ic_bg_rank_red, while rank 2 and above get black text on
            // ic_bg_rank_yellow.
            final boolean fuel = leaderBoardRank < 2;
            if ((dirtyFlags & 3) != 0) {
                if (fuel) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }

            colorId = ViewDataBinding.getColorFromResource(
                    rankText,
                    fuel ? R.color.white : R.color.black);

            rankViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    fuel ? rankText.getContext() : rankText.getContext(),
                    fuel ? R.drawable.ic_bg_rank_red : R.drawable.ic_bg_rank_yellow);

        }

        if ((dirtyFlags & 3) != 0) {

            // The grey person drawable is passed as the third argument for every URL, including a
            // null one.
            com.ixtetro.BindingAdapters.loadImage(
                    this.imageView,
                    leaderBoardProfileImage,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            this.imageView.getContext(),
                            R.drawable.ic_person_grey));
            // Background, text color and text all come from the same rank test, so they always
            // change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rankText, rankViewBackground);
            this.rankText.setTextColor(colorId);
            this.rankText.setText(stringOfleaderBoardRank);
            this.nameView.setText(leaderBoardUserName);
            this.scoreView.setText(stringOfleaderBoardPoints);
        }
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


    // Private Constructor
    private DailyLeaderboardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is not passed up. It is stored in this class's rankText field instead.
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[5],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3]);
        // Clearing each bound view's tag frees the tags that mapBindings used to find them.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.rankText = (android.widget.TextView) bindings[2];
        this.rankText.setTag(null);
        this.nameView.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
