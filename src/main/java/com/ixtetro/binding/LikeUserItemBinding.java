/*
 * Abstract data-binding base for a row showing a liked user's circular avatar and name, with a
 * LikedUser variable. setItem is abstract and implemented by a concrete subclass; getItem returns
 * the protected item field, null until assigned.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.ui.likeuserlist.LikedUser;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LikeUserItemBinding extends ViewDataBinding {

    public final CircleImageView avatar;

    public final TextView nameText;


    protected LikeUserItemBinding(Object bindingComponent, View root, int localFieldCount
            , CircleImageView avatar, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    public abstract void setItem(LikedUser item);

    protected LikedUser item;

    public LikedUser getItem() {
        return item;
    }
}
