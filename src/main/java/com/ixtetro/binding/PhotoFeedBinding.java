/*
 * Holds the views of a photo feed card (layouts, card, thumbnail and play icon images, title text)
 * and the PhotoFeedViewItem bound to them. The constructor stores the given views after passing
 * the component, root and observed-field count to ViewDataBinding. setItem is abstract, so a
 * subclass fills the views.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.PhotoFeedViewItem;

public abstract class PhotoFeedBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CardView cvPhoto;

  public final ImageView thumbnailImage;

  public final ImageView playIcon;

  public final ConstraintLayout photoContainer;

  public final TextView titleText;

  /**
   * Returned unchanged by getItem; null until assigned.
   */
  protected PhotoFeedViewItem item;

  protected PhotoFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cvPhoto, ImageView thumbnailImage, ImageView playIcon,
      ConstraintLayout photoContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cvPhoto = cvPhoto;
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
    this.photoContainer = photoContainer;
    this.titleText = titleText;
  }

  public abstract void setItem(PhotoFeedViewItem item);

  public PhotoFeedViewItem getItem() {
    return item;
  }
}
