/*
 * Holds typed references to the seventeen views of a bounty card, plus the BountyDataEntity that a
 * subclass binds into them. The views are fixed at construction and never reassigned. The entity
 * is stored through the abstract setBounty and read back through getBounty. No view is written in
 * this class, so how the entity reaches the avatars, amount, timer and status texts depends on the
 * implementing subclass.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.bounty.model.BountyDataEntity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because it cannot render the bounty itself; a subclass supplies the view lookup and the
 * setBounty logic.
 */
public abstract class BountyItemBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView startAvatar;

    @NonNull
    public final AppCompatImageView endAvatar;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout rightLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView textViewBountyTimer;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final TextView actionText;

    /**
     * Starts as null and stays null until a subclass's setBounty assigns it; getBounty returns
     * that same reference.
     */
    protected BountyDataEntity bounty;

    /**
     * The long argument list must match the field order the subclass expects; two
     * ConstraintLayouts and several AppCompatTextViews share a type, so swapping two of them would
     * still compile.
     */
    protected BountyItemBinding4(Object bindingComponent, View root,
                                 int localFieldCount,
                                 TextView titleView, ConstraintLayout container,
                                 CardView cardView,
                                 AppCompatImageView startAvatar,
                                 AppCompatImageView endAvatar,
                                 CircleImageView profileImage,
                                 ConstraintLayout leftLayout,
                                 ConstraintLayout rightLayout,
                                 AppCompatImageView icon,
                                 AppCompatTextView amountText,
                                 AppCompatTextView textViewBountyTimer,
                                 AppCompatTextView labelText,
                                 AppCompatTextView valueText,
                                 AppCompatTextView statusText,
                                 AppCompatTextView noteText,
                                 AppCompatTextView footerText,
                                 TextView actionText) {
        // Must run first so ViewDataBinding knows the root and the count of observed fields before
        // any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.cardView = cardView;
        this.startAvatar = startAvatar;
        this.endAvatar = endAvatar;
        this.profileImage = profileImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.icon = icon;
        this.amountText = amountText;
        this.textViewBountyTimer = textViewBountyTimer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    /**
     * Accepts null, so an implementation has to cope with a missing bounty when it rebinds.
     */
    public abstract void setBounty(@Nullable BountyDataEntity bounty);

    /**
     * No null check and no copy; callers get null before any bounty is set.
     */
    public BountyDataEntity getBounty() {
        return bounty;
    }
}
