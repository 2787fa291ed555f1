package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;

/** The views and variables of the layout that TrendingSearchItemBinding2 binds; the data-binding base that the implementation fills. */
public abstract class TrendingSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView horizontalList;

  @NonNull
  public final View searchDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @Nullable
  protected TrendingSearchDataListViewItem mItem;

  protected TrendingSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader,
      RecyclerView horizontalList,
      View searchDivider,
      ImageView iconImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.horizontalList = horizontalList;
    this.searchDivider = searchDivider;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable TrendingSearchDataListViewItem item);

  @Nullable
  public TrendingSearchDataListViewItem getItem() {
    return mItem;
  }
}
