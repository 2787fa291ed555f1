package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;

/**
 * Base binding for a trending search section, with a title and a RecyclerView for its results.
 */
public abstract class TrendingSearchBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View divider;

  public final ImageView iconImage;

  public final TextView titleText;

  public final RecyclerView resultsList;

  protected TrendingSearchDataListViewItem trendingItem;

  /**
   * The RecyclerView is passed in as is; its adapter and layout manager are set outside this
   * class.
   */
  protected TrendingSearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, ImageView iconImage, TextView titleText,
      RecyclerView resultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.resultsList = resultsList;
  }

  /**
   * The subclass stores the value in trendingItem and requests a rebind.
   */
  public abstract void setTrendingItem(TrendingSearchDataListViewItem trendingItem);

  public TrendingSearchDataListViewItem getTrendingItem() {
    return trendingItem;
  }
}
