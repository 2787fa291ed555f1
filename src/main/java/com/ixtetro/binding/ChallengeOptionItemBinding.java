/*
 * Exposes the views of a challenge answer option: answer and check icons, a material card, a
 * constraint container and a label. It has one ChallengeOptionViewItem variable, whose abstract
 * setter a subclass implements and whose getter reads the protected item field.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.ChallengeOptionViewItem;
import com.google.android.material.card.MaterialCardView;

public abstract class ChallengeOptionItemBinding extends ViewDataBinding {
  public final ImageView answerIcon;

  public final MaterialCardView cardView;

  public final ImageView checkIconView;

  public final ConstraintLayout container;

  public final TextView labelView;

  protected ChallengeOptionViewItem item;

  protected ChallengeOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerIcon, MaterialCardView cardView, ImageView checkIconView,
      ConstraintLayout container, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerIcon = answerIcon;
    this.cardView = cardView;
    this.checkIconView = checkIconView;
    this.container = container;
    this.labelView = labelView;
  }

  /**
   * getItem reads back what the implementation stores in item; the field is null by default.
   */
  public abstract void setItem(ChallengeOptionViewItem item);

  public ChallengeOptionViewItem getItem() {
    return item;
  }
}
