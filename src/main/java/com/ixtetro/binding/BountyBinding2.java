package com.ixtetro.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.bounty.model.BountyDataEntity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a bounty card, holding every view the card layout exposes by id.
 */
public abstract class BountyBinding2 extends ViewDataBinding {

    protected BountyDataEntity mBounty;

    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView pointsText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final Button actionButton;
    public final AppCompatImageView rankImage;
    public final AppCompatTextView amountText;
    public final AppCompatImageView coinImage;
    public final AppCompatImageView arrowImage;
    public final CircleImageView profileImage;
    public final AppCompatImageView shareImage;

    /**
     * Parameter order groups images before texts and differs from field declaration order; callers
     * must pass views in this parameter order, since mixing up two of the same type compiles
     * without error.
     */
    protected BountyBinding2(Object _bindingComponent, View _root,
                             int _localFieldCount, ConstraintLayout rootLayout,
                             CardView cardView, AppCompatImageView rankImage,
                             AppCompatImageView coinImage, AppCompatImageView arrowImage,
                             CircleImageView profileImage, AppCompatImageView shareImage,
                             AppCompatTextView nameText, AppCompatTextView titleText,
                             AppCompatTextView subtitleText, AppCompatTextView pointsText,
                             AppCompatTextView dateText, AppCompatTextView timeText,
                             AppCompatTextView amountText, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.rankImage = rankImage;
        this.coinImage = coinImage;
        this.arrowImage = arrowImage;
        this.profileImage = profileImage;
        this.shareImage = shareImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pointsText = pointsText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.actionButton = actionButton;
    }

    /**
     * Implementations keep the entity and request a rebind to refresh the card.
     */
    public abstract void setBounty(BountyDataEntity entity);

    public BountyDataEntity getBounty() {
        return mBounty;
    }
}
