/*
 * Exposes a card layout's CardView, ConstraintLayout container and TextView as final typed fields,
 * which a concrete subclass fills through the protected constructor.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvText;

  /**
   * Hands the binding component, root view and observable-slot count to ViewDataBinding, then
   * stores each view once.
   */
  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout container, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.tvText = tvText;
  }
}
