/*
 * Holds the title and message texts, icon image and action button of a level-up pop-up, plus the
 * PopUpLevelUp bound to them. The views are set once in the constructor, and setPopUp is left
 * abstract for a subclass to push the pop-up's values into them.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.popactivity.model.PopUpLevelUp;

public abstract class PopUpLevelUpBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView messageText;

  public final ImageView iconImage;

  public final AppCompatButton actionButton;

  /**
   * Read back by getPopUp; null until assigned.
   */
  protected PopUpLevelUp popUp;

  protected PopUpLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, ImageView iconImage, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
  }

  public abstract void setPopUp(PopUpLevelUp popUp);

  public PopUpLevelUp getPopUp() {
    return popUp;
  }
}
