/*
 * Declares typed references to a row layout's nine views: three images, two constraint containers,
 * two texts and two divider views. A subclass fills them through the protected constructor. The
 * class has no variables or binding logic of its own.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageArrow;

  /**
   * Typed as a plain View, so any kind of view can serve as the divider.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  protected ViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ConstraintLayout layoutLeft, ConstraintLayout layoutRight,
      ImageView imageBadge, TextView titleText, TextView subtitleText, ImageView imageArrow,
      View dividerTop, View dividerBottom) {
    // Fields are set after ViewDataBinding's constructor, each from the argument of the same name,
    // and cannot change afterwards because they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.imageBadge = imageBadge;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageArrow = imageArrow;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
