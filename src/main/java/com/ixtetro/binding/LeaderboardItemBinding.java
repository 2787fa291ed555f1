/*
 * Gives typed access to every view of a leaderboard item: an app bar, card and container, a nested
 * RecyclerView, dividers, avatars, names, badges, scores, a rank line, and header, footer, timer
 * and note text. It also holds one LeaderboardViewItem variable. A subclass passes the views into
 * the constructor in parameter order and implements setItem, which stores into the item field that
 * getItem returns.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.gamification.leaderboard.ui.LeaderboardViewItem;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LeaderboardItemBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ConstraintLayout container;

  public final CardView cardView;

  /**
   * This class sets no adapter or layout manager on this nested list.
   */
  public final RecyclerView recyclerView;

  public final View topDividerView;

  public final View bottomDividerView;

  /**
   * There are four avatars but only three each of names, badges and scores, so positions do not
   * pair one-to-one across all groups.
   */
  public final CircleImageView firstAvatarView;

  public final CircleImageView secondAvatarView;

  public final CircleImageView thirdAvatarView;

  public final CircleImageView fourthAvatarView;

  public final TextView firstNameView;

  public final TextView secondNameView;

  public final TextView thirdNameView;

  public final ImageView firstBadgeView;

  public final ImageView secondBadgeView;

  public final ImageView thirdBadgeView;

  /**
   * rankBadgeView and rankView stand apart from the numbered badge and score views.
   */
  public final ImageView rankBadgeView;

  public final TextView firstScoreView;

  public final TextView secondScoreView;

  public final TextView thirdScoreView;

  public final TextView rankView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  public final TextView timerView;

  public final TextView noteView;

  public final View footerDividerView;

  protected LeaderboardViewItem item;

  /**
   * Order is all that ties arguments to fields. Twelve TextViews, four CircleImageViews, four
   * ImageViews and three plain Views sit in fixed places, and a subclass that swaps two of the
   * same type still compiles but fills the wrong field.
   */
  protected LeaderboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout container, CardView cardView,
      RecyclerView recyclerView, View topDividerView, View bottomDividerView,
      CircleImageView firstAvatarView, CircleImageView secondAvatarView,
      CircleImageView thirdAvatarView, CircleImageView fourthAvatarView, TextView firstNameView,
      TextView secondNameView, TextView thirdNameView, ImageView firstBadgeView,
      ImageView secondBadgeView, ImageView thirdBadgeView, ImageView rankBadgeView,
      TextView firstScoreView, TextView secondScoreView, TextView thirdScoreView, TextView rankView,
      TextView titleView, TextView subtitleView, TextView footerView, TextView timerView,
      TextView noteView, View footerDividerView) {
    // super receives the root and the local field count before any view field is set, since Java
    // requires the superclass constructor to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.topDividerView = topDividerView;
    this.bottomDividerView = bottomDividerView;
    this.firstAvatarView = firstAvatarView;
    this.secondAvatarView = secondAvatarView;
    this.thirdAvatarView = thirdAvatarView;
    this.fourthAvatarView = fourthAvatarView;
    this.firstNameView = firstNameView;
    this.secondNameView = secondNameView;
    this.thirdNameView = thirdNameView;
    this.firstBadgeView = firstBadgeView;
    this.secondBadgeView = secondBadgeView;
    this.thirdBadgeView = thirdBadgeView;
    this.rankBadgeView = rankBadgeView;
    this.firstScoreView = firstScoreView;
    this.secondScoreView = secondScoreView;
    this.thirdScoreView = thirdScoreView;
    this.rankView = rankView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.timerView = timerView;
    this.noteView = noteView;
    this.footerDividerView = footerDividerView;
  }

  public abstract void setItem(LeaderboardViewItem item);

  public LeaderboardViewItem getItem() {
    return item;
  }
}
