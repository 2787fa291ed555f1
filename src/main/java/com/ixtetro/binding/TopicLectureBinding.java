/*
 * Holds the views of a topic lecture row (icon, thumbnail and play images, title, subtitle,
 * duration, views, date and tag texts, two dividers) with a TopicLectureViewItem field. The
 * constructor stores the twelve given views after passing component, root and field count to
 * ViewDataBinding.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.libraryhome.liveclasses.model.TopicLectureViewItem;

public abstract class TopicLectureBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView iconImage;

  public final ImageView thumbImage;

  public final ImageView playImage;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView durationText;

  public final TextView viewsText;

  public final TextView dateText;

  public final TextView tagText;

  public final View bottomDivider;

  /**
   * This class declares no setter or getter for it, so only code in this package or a subclass can
   * read or write it.
   */
  protected TopicLectureViewItem topicLecture;

  protected TopicLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconImage, ImageView thumbImage, ImageView playImage,
      TextView titleText, ConstraintLayout rootLayout, TextView subtitleText, TextView durationText,
      TextView viewsText, TextView dateText, TextView tagText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.playImage = playImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.viewsText = viewsText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.bottomDivider = bottomDivider;
  }
}
