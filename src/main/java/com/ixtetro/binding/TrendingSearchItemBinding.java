/*
 * Fills a trending search list's views and variables for two kinds of callers. Subclasses use the
 * protected constructor, which passes header layout, horizontal list, divider, icon and title up
 * with a null grid list, and also keeps the icon as iconImage. The public constructor maps
 * item_trending_grid_list's four slots and passes image, title and grid with the other views null.
 * Both setters store their item and raise the single dirty bit, and this class's pass writes the
 * trending item's header into titleText.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;

/**
 * The views and variables of a trending search list: the base that the list layouts' bindings fill
 * (their header image is the icon), and itself the binding of item_trending_grid_list (read as a
 * TrendingSearchBinding), whose views it finds by their ids and whose header it binds.
 */
public class TrendingSearchItemBinding extends TrendingSearchBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the grid, slot 2 the header image and slot 3 the title; slot 0 is the root, hence
    // the count of 4 below.
    sViewsWithIds.put(R.id.gridList, 1);
    sViewsWithIds.put(R.id.searchHeaderImage, 2);
    sViewsWithIds.put(R.id.titleText, 3);
  }

  private long mDirtyFlags = -1;

  @Nullable
  public final ImageView iconImage;

  protected TrendingSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader,
      RecyclerView horizontalList,
      View searchDivider,
      ImageView iconImage,
      TextView titleText) {
    // The trailing null is the grid list, which the subclass layouts do not pass.
    super(_bindingComponent, _root, _localFieldCount, clHeader, horizontalList, searchDivider, iconImage, titleText,
        null);
    this.iconImage = iconImage;
  }

  public TrendingSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TrendingSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed as the header image and slot 3 as the title, so the header layout,
    // horizontal list and divider are null for the grid layout.
    super(bindingComponent, root, 0, null, null, null, (ImageView) bindings[2], (TextView) bindings[3],
        (RecyclerView) bindings[1]);
    // A final field must be assigned on every constructor path, and on this path iconImage is
    // null.
    this.iconImage = null;
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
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

  /** The grid's header over its rows; the list layouts' bindings bind their own. */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a null
    // trending item or header clears the title.
    TextViewBindingAdapter.setText(titleText, mTrendingItem == null ? null : mTrendingItem.getHeader());
  }
}
