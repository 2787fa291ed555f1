/*
 * Wraps a layout whose only mapped child is a horizontal RecyclerView and which has no binding
 * expressions at all. The item passed to setItem is stored for the parent class but never reaches
 * any view. For that reason setVariable rejects every id, and executeBindings only clears the
 * dirty flags. invalidateAll still schedules a rebind, which ends in that empty pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;
import com.ixtetro.home.model.HorizontalCarouselFeedViewItem;

public class ItemHorizontalCarouselFeedBinding extends HorizontalCarouselBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The list sits in slot 1 and the root layout in slot 0, hence the 2-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homepageHorizontalCardsList, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemHorizontalCarouselFeedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemHorizontalCarouselFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // The item is not used by any binding expression, so no rebind is requested.
  @Override
  public void setItem(@Nullable HorizontalCarouselFeedViewItem Item) {
    this.item = Item;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns false for every id, including the item's, so the item can only be supplied through
      // setItem.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, clearing the flags is all that is needed for hasPendingBindings to
    // report false after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
