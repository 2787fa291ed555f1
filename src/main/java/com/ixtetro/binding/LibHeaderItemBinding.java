/*
 * Holds typed references to the views of a library header: three constraint layouts, a card, an
 * icon, title and subtitle text, and a divider. It also keeps a RevampPlayList.LibHeader item
 * field.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.RevampPlayList;

public abstract class LibHeaderItemBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final CardView cardView;

  public final ImageView iconView;

  public final ConstraintLayout textContainer;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * This is the third ConstraintLayout, next to container and textContainer; the constructor keeps
   * the three apart only by argument order.
   */
  public final ConstraintLayout actionContainer;

  public final View dividerView;

  /**
   * Declared with no setter or getter here, so only subclasses and code in the same package read
   * or write it.
   */
  protected RevampPlayList.LibHeader item;

  protected LibHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CardView cardView, ImageView iconView,
      ConstraintLayout textContainer, TextView titleView, TextView subtitleView,
      ConstraintLayout actionContainer, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.iconView = iconView;
    this.textContainer = textContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionContainer = actionContainer;
    this.dividerView = dividerView;
  }
}
