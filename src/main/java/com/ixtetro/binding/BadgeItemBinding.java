/*
 * Holds the views of a badge card and the Badge they show: two icons, a title, an action button
 * and the card itself. A subclass passes the views in through the constructor and implements
 * setData to display a badge. getData returns whatever is in mBadge.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.badgesscreen.model.Badge;

public abstract class BadgeItemBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final CardView cardView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  /**
   * Null unless a subclass assigns it; this class only reads it.
   */
  protected Badge mBadge;

  protected BadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, AppCompatButton actionButton, TextView titleText,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.cardView = cardView;
  }

  public abstract void setData(Badge badge);

  public Badge getData() {
    return mBadge;
  }
}
