/*
 * Binds a FriendBadge into a badge row. setBadge or setVariable(4) stores the badge, sets the 0x1
 * bit and schedules a pass. executeBindings then writes the icon URL, the name and a visibility
 * that depends on whether the badge is achieved. mDirtyFlags, guarded by synchronized(this),
 * carries change state from the setters to the pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.gamification.friendbadgesscreen.model.FriendBadge;

public class FriendBadgeItemBinding extends FriendBadgeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null map no view is looked up by id, so mapBindings fills all five slots, 0 to 4,
     * from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;
    /**
     * rootLayout and badgeIcon are kept in this class because the FriendBadgeBinding constructor
     * takes only three views.
     */
    private final ImageView badgeIcon;
    // dirty flags: 0x1L = badge, 0x2L = invalidate all
    private  long mDirtyFlags = -1L;

    public FriendBadgeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FriendBadgeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeIcon = (ImageView) bindings[3];
        this.badgeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setBadge(FriendBadge badge) {
        this.mBadge = badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 is the same id setVariable accepts. Calls made before the scheduled pass coalesce
        // into one pass that binds the last badge.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is handled, and other ids return false. A value of another type throws
        // ClassCastException, and null clears the badge.
        if (4 == variableId) {
            setBadge((FriendBadge) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean badgeAchieved = false;
        java.lang.String badgeBadgeIconUrl = null;
        int badgeAchievedViewGONEViewVISIBLE = 0;
        FriendBadge badge = mBadge;
        java.lang.String badgeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null badge keeps badgeAchieved false, so both badge views end up VISIBLE while
                // the name and URL stay null.
                if (badge != null) {
                    // read badge.isAchieved()
                    badgeAchieved = badge.isAchieved();
                    // read badge.badgeIconUrl
                    badgeBadgeIconUrl = badge.getBadgeIconUrl();
                    // read badge.name
                    badgeName = badge.getName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (badgeAchieved) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read badge.isAchieved() ? View.GONE : View.VISIBLE
            badgeAchievedViewGONEViewVISIBLE = (badgeAchieved) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // If the badge is achieved, badgeImage and badgeIcon are both GONE. If it is not achieved,
        // or there is no badge, both are VISIBLE, so the two views always share one visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // The badge icon URL goes to avatarImage, with the circle_test_question_attempted
            // drawable passed as the third argument.
            BindingAdapters.loadImage(this.avatarImage, badgeBadgeIconUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.circle_test_question_attempted));
            this.badgeImage.setVisibility(badgeAchievedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nameText, badgeName);
            this.badgeIcon.setVisibility(badgeAchievedViewGONEViewVISIBLE);
        }
    }
}
