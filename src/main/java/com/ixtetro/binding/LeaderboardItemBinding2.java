/*
 * Shows one leaderboard entry by writing a GameLeader into the item_gameleader views. The
 * constructor finds six views by id, hands them to the base, tags the root and marks the binding
 * dirty. setGameLeader stores the leader and asks for a rebind, and the pass then writes the rank,
 * avatar, name and points. A single dirty bit, guarded by the binding's lock, links the setter to
 * the pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.gamification.leaderboard.model.GameLeader;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The data binding of layout item_gameleader, as the GameLeaderBinding its users read. Its views are found by
 * their ids; a pass shows the leader's rank, picture, name and points, as the podium shows its leaders.
 */
public class LeaderboardItemBinding2 extends GameLeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so the six ids take slots 1 to 6 and the array size passed below is 7.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.badgeImage, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.rankText, 4);
        sViewsWithIds.put(R.id.nameText, 5);
        sViewsWithIds.put(R.id.scoreText, 6);
    }

    private long mDirtyFlags = -1;

    public LeaderboardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaderboardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its own parameter order, not slot order: the avatar from slot 3
        // comes first and the card from slot 1 comes second.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set where the field is declared with bit 0, the one bit this binding
            // uses, so a pass is due right after construction.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setGameLeader(@Nullable GameLeader gameLeader) {
        this.gameLeader = gameLeader;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Reads the field once. A null leader leaves the views as they were, and because the dirty
        // bits are not checked, a non-null leader has all four views rewritten on every pass.
        GameLeader leader = this.gameLeader;
        if (leader != null) {
            this.rankText.setText(String.valueOf(leader.getRank()));
            // The grey person drawable, resolved against the avatar's context, goes to loadImage
            // as its third argument next to the profile image.
            com.ixtetro.BindingAdapters.loadImage(this.avatarImage, leader.getProfileImage(),
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_person_grey));
            this.nameText.setText(leader.getUserName());
            this.scoreText.setText(leader.getPoints());
        }
    }
}
