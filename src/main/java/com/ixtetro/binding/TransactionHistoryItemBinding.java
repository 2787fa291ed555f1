/*
 * Exposes the views of a transaction history row: a VIP image and VIP text, title, date, amount,
 * refund id and method text, a container, and a divider. It holds one TransactionHistory entity
 * variable, set through the subclass's setItem and returned by getItem.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.payment.entities.TransactionHistory;

public abstract class TransactionHistoryItemBinding extends ViewDataBinding {
  public final AppCompatImageView imageViewVip;

  public final ConstraintLayout container;

  public final AppCompatTextView titleView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView textViewAmount;

  public final AppCompatTextView refundIdView;

  public final AppCompatTextView methodView;

  public final AppCompatTextView textViewVip;

  public final View dividerView;

  /**
   * Null by default; getItem returns what the subclass's setItem stores.
   */
  protected TransactionHistory item;

  /**
   * Six AppCompatTextViews are matched to fields only by position, so a subclass that swaps two of
   * them still compiles but fills the wrong field.
   */
  protected TransactionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewVip, ConstraintLayout container,
      AppCompatTextView titleView, AppCompatTextView dateView, AppCompatTextView textViewAmount,
      AppCompatTextView refundIdView, AppCompatTextView methodView, AppCompatTextView textViewVip,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewVip = imageViewVip;
    this.container = container;
    this.titleView = titleView;
    this.dateView = dateView;
    this.textViewAmount = textViewAmount;
    this.refundIdView = refundIdView;
    this.methodView = methodView;
    this.textViewVip = textViewVip;
    this.dividerView = dividerView;
  }

  public abstract void setItem(TransactionHistory item);

  public TransactionHistory getItem() {
    return item;
  }
}
