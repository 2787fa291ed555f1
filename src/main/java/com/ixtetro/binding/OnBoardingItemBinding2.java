/*
 * Declares the single card view and the nullable item slot of an onboarding list row. Subclasses
 * implement setItem, while getItem returns whatever mItem holds, which stays null unless a
 * subclass stores a value.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixtetro.ui.onboarding.model.OnBoardingDataItem;

/** The views and variables of the layout that OnBoardingItemBinding binds; the data-binding base that the implementation fills. */
public abstract class OnBoardingItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout listItemCardView;

  @Nullable
  protected OnBoardingDataItem mItem;

  protected OnBoardingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout listItemCardView) {
    // The local field count passed here sizes the base's observer table for any observable fields
    // a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemCardView = listItemCardView;
  }

  public abstract void setItem(@Nullable OnBoardingDataItem item);

  @Nullable
  public OnBoardingDataItem getItem() {
    return mItem;
  }
}
