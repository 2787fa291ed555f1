/*
 * Holds references to the views of a live class video card (thumbnail, watch, status and badge
 * images, topic, views, minutes and author texts, dividers and layouts) plus the VideoViewItem
 * bound to them. Seventeen views arrive through the constructor. playCourse is instead looked up
 * on the root view by id during construction. setVideoItem is abstract, so pushing the item into
 * the views is done by a subclass.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.libraryhome.liveclasses.model.VideoViewItem;

public abstract class LiveClassVideoBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final CardView cardView;

  public final View topDivider;

  public final View bottomDivider;

  public final ConstraintLayout footerLayout;

  public final ImageView thumbnailImage;

  public final ImageView ivWatch;

  public final LinearLayout liveClassStatus;

  public final ImageView statusIcon;

  public final ImageView badgeIcon;

  public final TextView topicList;

  public final TextView topicListHeader;

  public final TextView tvTestStatus;

  public final TextView viewsText;

  public final TextView tvTopicMinute;

  public final TextView authorText;
  /** The play label that VideoItemViewHolder shows or hides by the class's status. */
  public final View playCourse;

  /**
   * Returned unchanged by getVideoItem; null until assigned.
   */
  protected VideoViewItem videoItem;

  /**
   * Stores the seventeen given views in parameter order. Many share a type, so swapping two
   * arguments compiles but binds the wrong views.
   */
  protected LiveClassVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, CardView cardView,
      View topDivider, View bottomDivider, ConstraintLayout footerLayout, ImageView thumbnailImage,
      ImageView ivWatch, LinearLayout liveClassStatus, ImageView statusIcon, ImageView badgeIcon,
      TextView topicList, TextView topicListHeader, TextView tvTestStatus, TextView viewsText,
      TextView tvTopicMinute, TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.footerLayout = footerLayout;
    this.thumbnailImage = thumbnailImage;
    this.ivWatch = ivWatch;
    this.liveClassStatus = liveClassStatus;
    this.statusIcon = statusIcon;
    this.badgeIcon = badgeIcon;
    this.topicList = topicList;
    this.topicListHeader = topicListHeader;
    this.tvTestStatus = tvTestStatus;
    this.viewsText = viewsText;
    this.tvTopicMinute = tvTopicMinute;
    this.authorText = authorText;
    // Unlike the other fields, playCourse comes from findViewById on the root, so it is null when
    // the layout has no view with that id. Code that shows or hides it must allow for that.
    this.playCourse = _root.findViewById(com.ixtetro.R.id.playCourse);
  }

  public abstract void setVideoItem(VideoViewItem videoItem);

  public VideoViewItem getVideoItem() {
    return videoItem;
  }
}
