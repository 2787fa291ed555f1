/*
 * Exposes the views of a feedback card: outer and content constraint layouts, a card, positive and
 * negative buttons, a guideline, an icon and a message. It has one FeedbackSimilarViewItem
 * variable, set through the subclass's setItem and read back by getItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.similarVideo.model.FeedbackSimilarViewItem;

public abstract class FeedbackSimilarItemBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final CardView cardView;

  public final ConstraintLayout contentLayout;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public final Guideline guideline;

  public final ImageView iconView;

  public final TextView messageView;

  protected FeedbackSimilarViewItem item;

  /**
   * The two constraint layouts share a type, and so do the two buttons. A subclass that passes
   * container and contentLayout, or positiveButton and negativeButton, in swapped order still
   * compiles but wires them wrongly.
   */
  protected FeedbackSimilarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CardView cardView, ConstraintLayout contentLayout,
      AppCompatButton positiveButton, AppCompatButton negativeButton, Guideline guideline,
      ImageView iconView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.guideline = guideline;
    this.iconView = iconView;
    this.messageView = messageView;
  }

  public abstract void setItem(FeedbackSimilarViewItem item);

  public FeedbackSimilarViewItem getItem() {
    return item;
  }
}
