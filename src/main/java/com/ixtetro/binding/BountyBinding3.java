/*
 * Holds direct references to the views of a bounty item layout so that a concrete binding subclass
 * can fill them from a bounty entity. The subclass constructor passes the views in a fixed order
 * and this base class stores them. Only the two vote counters are looked up by id on the root view
 * instead. bountyData is protected, so only subclasses or the package assign it; getBountyData
 * returns whatever was last stored, or null before that.
 */
package com.ixtetro.binding;

import android.view.View;
import com.ixtetro.R;
import android.widget.TextView;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.bounty.model.BountyDataEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BountyBinding3 extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final CardView cardView;
    protected BountyDataEntity bountyData;
    public final AppCompatTextView amountText;
    public final AppCompatImageView avatarCenter;
    public final AppCompatImageView avatarLeft;
    public final AppCompatImageView avatarRight;
    public final AppCompatImageView badgeImage;
    public final Button button;
    public final ConstraintLayout container;
    public final AppCompatTextView labelText;
    public final CircleImageView profileImage;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    /** The vote counts of item_bounty_qna_solution, which BountyAnswerViewHolder reads. */
    public final TextView textViewUpVote;
    public final TextView textViewDownVote;
    /**
     * Arguments are assigned purely by position, so a subclass must pass views in exactly this
     * order. For example, the first AppCompatImageView becomes avatarLeft and the fourth becomes
     * badgeImage, and the seven text views run title, subtitle, amount, time, label, status,
     * action.
     */
    protected BountyBinding3(Object obj, View view, int i, Button button2, ConstraintLayout constraintLayout,
            CardView cardView2,
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
            CircleImageView circleImageView,
            AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
            AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(obj, view, i);
        this.button = button2;
        this.container = constraintLayout;
        this.cardView = cardView2;
        this.avatarLeft = appCompatImageView;
        this.avatarCenter = appCompatImageView2;
        this.avatarRight = appCompatImageView3;
        this.profileImage = circleImageView;
        this.badgeImage = appCompatImageView4;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.amountText = appCompatTextView3;
        this.timeText = appCompatTextView4;
        this.labelText = appCompatTextView5;
        this.statusText = appCompatTextView6;
        this.actionText = appCompatTextView7;
        // findViewById searches the whole tree under the root and returns null when the inflated
        // layout has no view with that id, so these two fields are null for such a layout.
        this.textViewUpVote = view.findViewById(R.id.textViewUpVote);
        this.textViewDownVote = view.findViewById(R.id.textViewDownVote);
    }

    /**
     * Abstract, so each concrete binding decides how the entity reaches the views.
     */
    public abstract void setBountyData(BountyDataEntity bountyDataEntity);

    public BountyDataEntity getBountyData() {
        return bountyData;
    }
}
