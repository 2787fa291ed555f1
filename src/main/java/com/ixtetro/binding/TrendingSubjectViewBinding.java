/*
 * Exposes a trending-subject row's title text and icon and holds a bindable
 * TrendingSubjectViewItem. A concrete subclass implements setItem to apply it, and getItem returns
 * the stored mItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.TrendingSubjectViewItem;

public abstract class TrendingSubjectViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected TrendingSubjectViewItem mItem;

  /**
   * Views arrive title first, then icon, and are stored after ViewDataBinding records the root.
   */
  protected TrendingSubjectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable TrendingSubjectViewItem item);

  public TrendingSubjectViewItem getItem() {
    return mItem;
  }
}
