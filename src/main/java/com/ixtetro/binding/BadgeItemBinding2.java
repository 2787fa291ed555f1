/*
 * Binds one badge item to a list row made of a constraint layout and two image views. setBadgeItem
 * stores the model, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2 to
 * force a full pass. executeBindings takes a copy of the flags, clears them, and if either bit is
 * set, hides the first icon for an achieved badge and loads the badge image into the second.
 * Setters and the binding pass share the flags, so every read and write of them is synchronized on
 * the instance.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.userProfileData.model.MyBadgesItemDataModel;

public class BadgeItemBinding2 extends MyBadgesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;


    public BadgeItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects the layout's three tagged views into the array: index 0 is the root
        // layout and indexes 1 and 2 are the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BadgeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0, (ConstraintLayout) array[0], (ImageView) array[2], (ImageView) array[1]);
        // Marks every bit dirty, and invalidateAll then narrows this to 0x2.
        this.mDirtyFlags = -1L;
        this.badgeLayout.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101 is the same id that setBadgeItem notifies with; any other id returns false, so the
        // caller knows this binding does not hold that variable.
        if (101 == variableId) {
            setBadgeItem((MyBadgesItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed field by field, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit, which the 0x3 mask in executeBindings picks up along
            // with the item bit 0x1.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setBadgeItem(@Nullable final MyBadgesItemDataModel badgeItem) {
        this.badgeItem = badgeItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing under the lock means a setter call during binding sets a fresh bit
        // and schedules another pass, so that change is not lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String imageUrl = null;
        boolean achieved = false;
        int visibility = 0;
        final MyBadgesItemDataModel badgeItem = this.badgeItem;
        final long changedFlags = mDirtyFlags & 0x3L;
        if (changedFlags != 0L) {
            if (badgeItem != null) {
                achieved = badgeItem.isAchieved();
                imageUrl = badgeItem.getImageUrl();
            }
            if (changedFlags != 0L) {
                if (achieved) {
                    mDirtyFlags |= 0x8L;
                } else {
                    mDirtyFlags |= 0x4L;
                }
            }
            // Achieved badges hide the first icon
            if (achieved) {
                // For example, achieved true gives 8 (View.GONE) and false gives 0 (View.VISIBLE);
                // a null item leaves achieved false and imageUrl null, so the icon stays visible.
                visibility = 8;
            } else {
                visibility = 0;
            }
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.iconOne.setVisibility(visibility);
            com.ixtetro.BindingAdapters.loadImage(this.iconTwo, imageUrl, null);
        }
    }
}
