/*
 * Abstract binding for a trending-search section with a header image, a title, a divider and a
 * horizontal RecyclerView inside a container. A generated subclass supplies the views through the
 * constructor. It also implements setItem, which stores a TrendingSearchDataListViewItem in mItem
 * for getItem to return.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;

public abstract class TrendingSearchListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView searchHeaderImage;

  @Bindable
  protected TrendingSearchDataListViewItem mItem;

  @NonNull
  public final RecyclerView horizontalList;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (container, horizontalList, divider, searchHeaderImage, titleText) differs
   * from field order, so a subclass must follow the parameters.
   */
  protected TrendingSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView horizontalList, View divider, ImageView searchHeaderImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.horizontalList = horizontalList;
    this.divider = divider;
    this.searchHeaderImage = searchHeaderImage;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable TrendingSearchDataListViewItem item);

  public TrendingSearchDataListViewItem getItem() {
    return mItem;
  }
}
