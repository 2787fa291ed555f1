/*
 * Holds a badge item's layout and two icons, along with a bindable MyBadgesItemDataModel, as an
 * abstract Data Binding base. The subclass passes the views in and implements setBadgeItem;
 * getBadgeItem returns the stored model.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.userProfileData.model.MyBadgesItemDataModel;

public abstract class MyBadgesItemBinding extends ViewDataBinding {

    public final ConstraintLayout badgeLayout;
    public final ImageView iconOne;
    public final ImageView iconTwo;

    @Bindable
    protected MyBadgesItemDataModel badgeItem;

    /**
     * iconOne and iconTwo are both ImageView, so the argument order alone decides which view each
     * field holds.
     */
    protected MyBadgesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout badgeLayout, ImageView iconOne,
                                  ImageView iconTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLayout = badgeLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
    }

    public abstract void setBadgeItem(@Nullable MyBadgesItemDataModel badgeItem);

    public MyBadgesItemDataModel getBadgeItem() {
        return badgeItem;
    }
}
