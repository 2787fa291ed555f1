/*
 * Holds the views of one video feed card and its VideoFeedViewItem. These include a nested
 * ContentLockBinding2, whose subclass ContentLockBinding toggles lock visibility, plus a Barrier,
 * four image views, five text views and a gradient View. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps the fourteen references as
 * given. setItem is abstract, and getItem returns mItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.VideoFeedViewItem;

public abstract class VideoFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * A nested binding rather than a view; its lock image, message and content lock are reached
   * through it, not through this class's fields.
   */
  @NonNull
  public final ContentLockBinding2 includedStatus;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvMeta;

  @NonNull
  public final TextView tvVideoMetaDes;

  @NonNull
  public final TextView textFive;

  /**
   * A plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View viewGradient;

  @Bindable
  protected VideoFeedViewItem mItem;

  /**
   * Four ImageViews and five TextViews are matched to fields only by position, so their order here
   * decides which view each field refers to.
   */
  protected VideoFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout layout, ContentLockBinding2 includedStatus,
      CardView cvVideo, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, TextView tvVideoTitle, TextView textTwo, TextView tvMeta, TextView tvVideoMetaDes,
      TextView textFive, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.layout = layout;
    this.includedStatus = includedStatus;
    this.cvVideo = cvVideo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.tvVideoTitle = tvVideoTitle;
    this.textTwo = textTwo;
    this.tvMeta = tvMeta;
    this.tvVideoMetaDes = tvVideoMetaDes;
    this.textFive = textFive;
    this.viewGradient = viewGradient;
  }

  public abstract void setItem(@Nullable VideoFeedViewItem item);

  @Nullable
  public VideoFeedViewItem getItem() {
    return mItem;
  }
}
