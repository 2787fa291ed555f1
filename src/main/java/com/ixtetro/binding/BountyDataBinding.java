/*
 * Declares the container view and the bounty data variable of a data-bound layout. A subclass
 * implements setBountyData, and getBountyData returns whatever mBountyData holds.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixtetro.domain.bounty.model.BountyDataEntity;

/** The views and variables of the layout that BountyItemBinding2 binds; the data-binding base that the implementation fills. */
public abstract class BountyDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Null until assigned; nothing in this class writes it, so it stays null unless a subclass
   * stores the data here.
   */
  @Nullable
  protected BountyDataEntity mBountyData;

  protected BountyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setBountyData(@Nullable BountyDataEntity bountyData);

  @Nullable
  public BountyDataEntity getBountyData() {
    return mBountyData;
  }
}
