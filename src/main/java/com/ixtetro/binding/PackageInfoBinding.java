/*
 * Declares the six views of a package-info card and a nullable DoubtPackageInfo slot. The views
 * are a CardView, a ConstraintLayout and four AppCompatTextViews, all set once by the constructor.
 * The subclass implements setPackageInfo, and getPackageInfo reads the protected field, which this
 * class never assigns.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixtetro.domain.payment.entities.DoubtPackageInfo;

/** The views and variables of the layout that DoubtPackageItemBinding2 binds; the data-binding base that the implementation fills. */
public abstract class PackageInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView view1;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView view5;

  @NonNull
  public final AppCompatTextView view4;

  @NonNull
  public final AppCompatTextView view3;

  @NonNull
  public final AppCompatTextView view6;

  @Nullable
  protected DoubtPackageInfo mPackageInfo;

  /**
   * Parameter order matters: a subclass must pass the text views as view5, view4, view3 and view6
   * in that order, and each lands in the field of the same name.
   */
  protected PackageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView view1,
      ConstraintLayout layoutItem,
      AppCompatTextView view5,
      AppCompatTextView view4,
      AppCompatTextView view3,
      AppCompatTextView view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.layoutItem = layoutItem;
    this.view5 = view5;
    this.view4 = view4;
    this.view3 = view3;
    this.view6 = view6;
  }

  public abstract void setPackageInfo(@Nullable DoubtPackageInfo packageInfo);

  @Nullable
  public DoubtPackageInfo getPackageInfo() {
    return mPackageInfo;
  }
}
