package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;

/**
 * The views and variables of a trending search list: the base that the list layouts' bindings fill,
 * and itself the binding of item_trending_grid_list (read as a TrendingSearchBinding), whose views
 * it finds by their ids; that layout binds no expressions that are known.
 */
public class TrendingSearchItemBinding extends TrendingSearchBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clHeader, 1);
    sViewsWithIds.put(R.id.horizontalList, 2);
    sViewsWithIds.put(R.id.searchDivider, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.gridList, 5);
    sViewsWithIds.put(R.id.searchHeaderImage, 6);
  }

  private long mDirtyFlags = -1;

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
    this(_bindingComponent, _root, _localFieldCount, clHeader, horizontalList, searchDivider, iconImage, titleText,
        null, null);
  }

  private TrendingSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader,
      RecyclerView horizontalList,
      View searchDivider,
      ImageView iconImage,
      TextView titleText,
      RecyclerView gridList,
      ImageView searchHeaderImage) {
    super(_bindingComponent, _root, _localFieldCount, gridList, searchHeaderImage);
    this.clHeader = clHeader;
    this.horizontalList = horizontalList;
    this.searchDivider = searchDivider;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public TrendingSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TrendingSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2],
        (View) bindings[3], (ImageView) null, (TextView) bindings[4], (RecyclerView) bindings[5],
        (ImageView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(@Nullable TrendingSearchDataListViewItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setTrendingItem(@Nullable TrendingSearchDataListViewItem trendingItem) {
    this.mTrendingItem = trendingItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Nullable
  public TrendingSearchDataListViewItem getItem() {
    return mItem;
  }
}
