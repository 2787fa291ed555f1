/*
 * Holds the views of a messaging feed card (button, card, avatar image, root layout, title text)
 * plus the WhatsappFeedViewItem bound to them. The constructor only stores the views; setItem is
 * abstract, so a subclass moves the item's values into them.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.WhatsappFeedViewItem;

public abstract class WhatsappFeedBinding extends ViewDataBinding {
  public final AppCompatButton buttonWhatsapp;

  public final CardView cardView;

  public final AppCompatImageView avatarImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView textViewTitle;

  /**
   * Returned unchanged by getItem; null until assigned.
   */
  protected WhatsappFeedViewItem item;

  protected WhatsappFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonWhatsapp, CardView cardView, AppCompatImageView avatarImage,
      ConstraintLayout rootLayout, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWhatsapp = buttonWhatsapp;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(WhatsappFeedViewItem item);

  public WhatsappFeedViewItem getItem() {
    return item;
  }
}
