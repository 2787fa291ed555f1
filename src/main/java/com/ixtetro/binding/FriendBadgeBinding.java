/*
 * Abstract binding base for a friend's badge row, holding avatar and badge images, a name text and
 * the bound FriendBadge; subclasses implement setBadge, and getBadge returns the protected mBadge
 * field as a subclass last wrote it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.friendbadgesscreen.model.FriendBadge;

public abstract class FriendBadgeBinding extends ViewDataBinding {

    protected FriendBadge mBadge;

    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final TextView nameText;

    protected FriendBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView avatarImage, ImageView badgeImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }

    public abstract void setBadge(FriendBadge badge);

    public FriendBadge getBadge() {
        return mBadge;
    }
}
