/*
 * Abstract data-binding holder for a bounty card layout. It keeps public final references to the
 * card's button, layouts, images and text views, plus a protected bounty entity that callers read
 * back through getBounty. The constructor passes the binding component, root view and local-field
 * count to ViewDataBinding and then stores each view in its field. Everything that reacts to a new
 * bounty lives behind the abstract setBounty.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.bounty.model.BountyDataEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BountyBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView imageViewBookmark;
    public final AppCompatImageView shareImage;
    public final CircleImageView profileImage;
    public final AppCompatImageView overflowMenu;
    public final AppCompatTextView titleText;
    public final AppCompatTextView textViewBountyTimer;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView detailsText;
    public final TextView footerText;
    /**
     * Holds the entity that getBounty returns as is. Nothing in this class assigns it, so it stays
     * null until a subclass does.
     */
    protected BountyDataEntity bounty;

    /**
     * Views are matched by position, not by name. The parameter closeImage2 is stored in
     * imageViewBookmark, avatarImage2 in profileImage, badgeImage2 in overflowMenu and
     * subtitleText2 in textViewBountyTimer. Callers must therefore pass the views in exactly this
     * parameter order.
     */
    protected BountyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton2, ConstraintLayout rootLayout2, CardView cardView2, AppCompatImageView iconImage2, AppCompatImageView closeImage2, AppCompatImageView shareImage2, CircleImageView avatarImage2, AppCompatImageView badgeImage2, AppCompatTextView titleText2, AppCompatTextView subtitleText2, AppCompatTextView descriptionText2, AppCompatTextView amountText2, AppCompatTextView timeText2, AppCompatTextView statusText2, AppCompatTextView detailsText2, TextView footerText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton2;
        this.rootLayout = rootLayout2;
        this.cardView = cardView2;
        this.iconImage = iconImage2;
        this.imageViewBookmark = closeImage2;
        this.shareImage = shareImage2;
        this.profileImage = avatarImage2;
        this.overflowMenu = badgeImage2;
        this.titleText = titleText2;
        this.textViewBountyTimer = subtitleText2;
        this.descriptionText = descriptionText2;
        this.amountText = amountText2;
        this.timeText = timeText2;
        this.statusText = statusText2;
        this.detailsText = detailsText2;
        this.footerText = footerText2;
    }

    /**
     * Declared abstract, so the view updates for a new bounty belong entirely to the concrete
     * subclass; this class only reads the field back.
     */
    public abstract void setBounty(BountyDataEntity bountyDataEntity);

    public BountyDataEntity getBounty() {
        return bounty;
    }
}
