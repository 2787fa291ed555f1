/*
 * Holds references to the views of a quiz feed card (action button, card, thumbnail, title,
 * subtitle and footer texts, layouts, and plain views for the quiz container and timer) with the
 * QuizFeedViewItem bound to them. The constructor only stores the views; setItem is abstract, so a
 * subclass writes the item's values.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.QuizFeedViewItem;

public abstract class QuizFeedBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final ImageView thumbnailImage;

  public final ConstraintLayout infoLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Typed as plain View, so callers can change visibility or size but must cast for anything more
   * specific.
   */
  public final View quizContainer;

  public final View cvQuizTimer;

  /**
   * Returned unchanged by getItem; null until assigned.
   */
  protected QuizFeedViewItem item;

  protected QuizFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout rootLayout, CardView cardView, ImageView thumbnailImage,
      ConstraintLayout infoLayout, TextView titleText, TextView subtitleText, TextView footerText,
      View quizContainer, View cvQuizTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.thumbnailImage = thumbnailImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.quizContainer = quizContainer;
    this.cvQuizTimer = cvQuizTimer;
  }

  public abstract void setItem(QuizFeedViewItem item);

  public QuizFeedViewItem getItem() {
    return item;
  }
}
