/*
 * Declares the six views of a contest feed item and a ContestFeedViewItem slot. Subclasses
 * implement setItem, and getItem returns whatever is in mItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.ContestFeedViewItem;

public abstract class ContestFeedItemBinding extends ViewDataBinding {
  /**
   * Subclasses write this field through setItem, and getItem reads it back.
   */
  protected ContestFeedViewItem mItem;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contestContainer;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Views arrive already resolved and are each stored once in a final field, so a binding never
   * switches to another view.
   */
  protected ContestFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contestContainer, CardView cardView,
      ImageView imageView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contestContainer = contestContainer;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(ContestFeedViewItem item);

  public ContestFeedViewItem getItem() {
    return mItem;
  }
}
