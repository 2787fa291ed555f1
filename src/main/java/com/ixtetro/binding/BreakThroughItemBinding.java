/*
 * Holds three text views for a BreakThrough item and the item itself. Subclasses pass the views in
 * and implement setBreakThrough to show one. getBreakThrough hands back mBreakThrough, which is
 * null unless a subclass has set it.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.payment.entities.BreakThrough;

public abstract class BreakThroughItemBinding extends ViewDataBinding {
  public final AppCompatTextView textViewBreakThroughTitleTime;

  public final AppCompatTextView textViewBreakThroughTitleTimeDays;

  public final AppCompatTextView textViewBreakThroughTitle;

  protected BreakThrough mBreakThrough;

  /**
   * The parameters come as title, time, days, which differs from the field order; all three share
   * a type, so swapping two would still compile.
   */
  protected BreakThroughItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewBreakThroughTitle, AppCompatTextView textViewBreakThroughTitleTime, AppCompatTextView textViewBreakThroughTitleTimeDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBreakThroughTitle = textViewBreakThroughTitle;
    this.textViewBreakThroughTitleTime = textViewBreakThroughTitleTime;
    this.textViewBreakThroughTitleTimeDays = textViewBreakThroughTitleTimeDays;
  }

  public abstract void setBreakThrough(BreakThrough breakThrough);

  public BreakThrough getBreakThrough() {
    return mBreakThrough;
  }
}
