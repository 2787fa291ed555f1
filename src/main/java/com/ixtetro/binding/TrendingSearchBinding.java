package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;

/** The views and variables of layout item_trending_grid_list that its view holder reads; the base of the binding that the module mapper builds for it. */
public abstract class TrendingSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final ImageView searchHeaderImage;

  @Nullable
  protected TrendingSearchDataListViewItem mTrendingItem;

  protected TrendingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridList,
      ImageView searchHeaderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridList = gridList;
    this.searchHeaderImage = searchHeaderImage;
  }

  public abstract void setTrendingItem(@Nullable TrendingSearchDataListViewItem trendingItem);

  @Nullable
  public TrendingSearchDataListViewItem getTrendingItem() {
    return mTrendingItem;
  }
}
