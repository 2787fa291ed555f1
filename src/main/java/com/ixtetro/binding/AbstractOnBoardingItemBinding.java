/*
 * Holds the views of an onboarding list row as a base for concrete bindings: a round profile
 * image, a title, a subtitle and the card layout, plus the item shown in the row. Only a subclass
 * writes the item, through setOnBoardingItem, and getOnBoardingItem reads it back.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.ui.onboarding.model.OnBoardingDataItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractOnBoardingItemBinding extends ViewDataBinding {

    public final CircleImageView profileImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout listItemCardView;

    /**
     * Nothing in this class assigns it, so it is null until a subclass's setOnBoardingItem stores
     * an item.
     */
    protected OnBoardingDataItem onBoardingItem;

    public abstract void setOnBoardingItem(OnBoardingDataItem item);

    protected AbstractOnBoardingItemBinding(Object bindingComponent, View root, int localFieldCount,
            CircleImageView profileImage, TextView titleText, TextView subtitleText,
            ConstraintLayout listItemCardView) {
        // The subclass looks up the views and passes them in; localFieldCount goes unchanged to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listItemCardView = listItemCardView;
    }

    public OnBoardingDataItem getOnBoardingItem() {
        return onBoardingItem;
    }
}
