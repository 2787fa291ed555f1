package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;

/**
 * The views and variables of layout item_trending_grid_list that its view holder reads; the base of
 * the binding that the module mapper builds for it. It is a trending search list too, since the
 * binding built for item_trending_horizontal_list extends the grid's and is read as a list.
 */
public abstract class TrendingSearchBinding extends TrendingSearchListBinding {
  @NonNull
  public final RecyclerView gridList;

  @Nullable
  protected TrendingSearchDataListViewItem mTrendingItem;

  protected TrendingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView horizontalList, View divider, ImageView searchHeaderImage,
      TextView titleText, RecyclerView gridList) {
    super(_bindingComponent, _root, _localFieldCount, container, horizontalList, divider, searchHeaderImage,
        titleText);
    this.gridList = gridList;
  }

  public abstract void setTrendingItem(@Nullable TrendingSearchDataListViewItem trendingItem);

  @Nullable
  public TrendingSearchDataListViewItem getTrendingItem() {
    return mTrendingItem;
  }
}
