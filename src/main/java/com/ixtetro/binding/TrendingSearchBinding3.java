/*
 * Holds the views of a trending search section (header image, title text, divider, and a
 * RecyclerView for the vertical list) and the TrendingSearchDataListViewItem bound to them.
 * setTrendingItem is abstract, so filling the title and list is left to a subclass.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;

public abstract class TrendingSearchBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View divider;

  public final ImageView searchHeaderImage;

  public final TextView titleText;

  /**
   * No adapter or layout manager is set in this class, so the list shows nothing until a caller
   * supplies them.
   */
  public final RecyclerView verticalList;

  protected TrendingSearchDataListViewItem trendingItem;

  protected TrendingSearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, ImageView searchHeaderImage, TextView titleText,
      RecyclerView verticalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.searchHeaderImage = searchHeaderImage;
    this.titleText = titleText;
    this.verticalList = verticalList;
  }

  public abstract void setTrendingItem(TrendingSearchDataListViewItem trendingItem);

  /**
   * Returns the last assigned item; null until assigned.
   */
  public TrendingSearchDataListViewItem getTrendingItem() {
    return trendingItem;
  }
}
