/*
 * Abstract binding base for a bounty card: it keeps final references to the card's fourteen views
 * and exposes the bounty entity held in mData. A concrete subclass passes the views through the
 * constructor and implements setData. getData only reads mData back, and nothing in this class
 * assigns that field.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BountyCardBinding extends ViewDataBinding {

    // views
    public final android.widget.Button buttonSubmit;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatImageView imageViewBookmark;
    public final androidx.appcompat.widget.AppCompatImageView imageViewMore;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final androidx.appcompat.widget.AppCompatImageView imageViewFour;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView textViewBountyTimer;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    // variables
    protected com.ixtetro.domain.bounty.model.BountyDataEntity mData;

    /**
     * Hands bindingComponent, root and localFieldCount to ViewDataBinding unchanged, then stores
     * each view argument in its same-named final field. Several parameters share a type, so
     * callers must keep this exact order; a swapped argument would still compile.
     */
    protected BountyCardBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button buttonSubmit
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatImageView imageViewBookmark
        , androidx.appcompat.widget.AppCompatImageView imageViewMore
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , androidx.appcompat.widget.AppCompatImageView imageViewFour
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView textViewBountyTimer
        , androidx.appcompat.widget.AppCompatTextView amountText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.imageViewBookmark = imageViewBookmark;
        this.imageViewMore = imageViewMore;
        this.profileImage = profileImage;
        this.imageViewFour = imageViewFour;
        this.titleText = titleText;
        this.textViewBountyTimer = textViewBountyTimer;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
    }

    /**
     * Left abstract, so this class has no default way of storing the entity or pushing it into the
     * views.
     */
    public abstract void setData(com.ixtetro.domain.bounty.model.BountyDataEntity Data);

    /**
     * Returns mData as it stands, which is null until a subclass stores an entity.
     */
    public com.ixtetro.domain.bounty.model.BountyDataEntity getData() {
        return mData;
    }
}
