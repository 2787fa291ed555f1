/*
 * Abstract data-binding base for a leaderboard entry. It stores the avatar, badge, card, and the
 * rank, name and score text views handed in by a subclass. The GameLeader being shown is kept in a
 * protected field that getGameLeader returns, null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.leaderboard.model.GameLeader;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GameLeaderBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final ImageView badgeImage;
    public final CardView cardView;
    protected GameLeader gameLeader;
    public final TextView nameText;
    public final TextView rankText;
    public final TextView scoreText;

    /**
     * Views are stored by position: the first TextView becomes rankText, the second nameText and
     * the third scoreText.
     */
    protected GameLeaderBinding(Object object, View view, int i, CircleImageView circleImageView,
            CardView cardView2,
            ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(object, view, i);
        this.avatarImage = circleImageView;
        this.cardView = cardView2;
        this.badgeImage = imageView;
        this.rankText = textView;
        this.nameText = textView2;
        this.scoreText = textView3;
    }

    public abstract void setGameLeader(GameLeader gameLeader);

    public GameLeader getGameLeader() {
        return gameLeader;
    }
}
