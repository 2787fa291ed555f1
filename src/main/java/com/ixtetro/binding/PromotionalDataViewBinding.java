/*
 * Exposes a promotional card's ConstraintLayout container, CardView and icon as final fields and
 * holds a bindable PromotionalDataViewItem. How the item is shown is left to a concrete subclass's
 * setItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.common.promotional.model.PromotionalDataViewItem;

public abstract class PromotionalDataViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * getItem returns this value directly; it is null until assigned.
   */
  @Bindable
  protected PromotionalDataViewItem mItem;

  protected PromotionalDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CardView cardView, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
  }

  /**
   * Implemented by the concrete subclass; the parameter is annotated to accept null.
   */
  public abstract void setItem(@Nullable PromotionalDataViewItem item);

  public PromotionalDataViewItem getItem() {
    return mItem;
  }
}
