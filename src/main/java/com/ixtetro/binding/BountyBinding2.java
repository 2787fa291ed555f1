/*
 * Abstract binding base for a bounty card, holding references to its card, text, image and button
 * views together with the bound BountyDataEntity. A subclass implements setBounty to apply the
 * entity to these views. getBounty only reads the protected mBounty field, so it reflects the
 * entity once a subclass has written that field.
 */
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

public abstract class BountyBinding2 extends ViewDataBinding {

    /**
     * Written by subclasses and read back through getBounty; nothing in this class assigns it.
     */
    protected BountyDataEntity mBounty;

    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView textViewDownVote;
    public final AppCompatTextView dateText;
    public final AppCompatTextView textViewUpVote;
    public final Button viewSolution;
    public final Button btnVerify;
    public final AppCompatImageView imageAnswer;
    public final AppCompatTextView amountText;
    public final AppCompatImageView coinImage;
    public final AppCompatImageView arrowImage;
    public final CircleImageView profileImage;
    public final AppCompatImageView ivMoreMenu;

    /**
     * Parameters arrive grouped by view type (layouts, images, texts, then buttons) rather than in
     * field order, so positional callers must follow this signature; swapping two arguments of the
     * same type, such as nameText and titleText, still compiles but binds the wrong views.
     */
    protected BountyBinding2(Object _bindingComponent, View _root,
                             int _localFieldCount, ConstraintLayout rootLayout,
                             CardView cardView, AppCompatImageView imageAnswer,
                             AppCompatImageView coinImage, AppCompatImageView arrowImage,
                             CircleImageView profileImage, AppCompatImageView ivMoreMenu,
                             AppCompatTextView nameText, AppCompatTextView titleText,
                             AppCompatTextView subtitleText, AppCompatTextView textViewDownVote,
                             AppCompatTextView dateText, AppCompatTextView textViewUpVote,
                             AppCompatTextView amountText, Button viewSolution,
                             Button btnVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageAnswer = imageAnswer;
        this.coinImage = coinImage;
        this.arrowImage = arrowImage;
        this.profileImage = profileImage;
        this.ivMoreMenu = ivMoreMenu;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textViewDownVote = textViewDownVote;
        this.dateText = dateText;
        this.textViewUpVote = textViewUpVote;
        this.amountText = amountText;
        this.viewSolution = viewSolution;
        this.btnVerify = btnVerify;
    }

    public abstract void setBounty(BountyDataEntity entity);

    public BountyDataEntity getBounty() {
        return mBounty;
    }
}
