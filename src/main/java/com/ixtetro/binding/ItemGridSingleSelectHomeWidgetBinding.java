/*
 * Binds a grid feed item to the header of a single-select home widget: the item's image is loaded
 * into the first icon and its title is set on the first title text. The other mapped views
 * (divider, grid, header logo background, submit layout and add-items text) are only handed to the
 * parent class and receive no values here. Calling setItem, or setVariable with id 50, stores the
 * item and raises bit 0x1, and invalidateAll raises 0x2. executeBindings refreshes both views
 * whenever either bit is pending.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.home.model.GridFeedViewItem;

public class ItemGridSingleSelectHomeWidgetBinding extends GridFeedItemBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps five view ids to slots 3 to 7, while slots 1 and 2 hold the icon and title found by
    // tag; since 7 is the highest slot, the array has 8 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multiSelectHeaderLogoBackground, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.homeBoardLayout, 5);
    sViewsWithIds.put(R.id.submitSelectedItem, 6);
    sViewsWithIds.put(R.id.addItems, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemGridSingleSelectHomeWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemGridSingleSelectHomeWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow the parent constructor; for example, slot 5 is the GridLayout
    // and slot 7 is the add-items TextView.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (GridLayout) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstIcon.setTag(null);
    this.firstTitle.setTag(null);
    setRootTag(root);
    // Ensures the first pass reflects the current item, even while it is still null.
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

  @Override
  public void setItem(@Nullable GridFeedViewItem Item) {
    // A null item is allowed; the next pass then loads a null image URL and sets a null title.
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (50 == variableId) {
          setItem((GridFeedViewItem) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and resetting under the lock lets setters that race this pass leave their bits
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemTitle = null;
    GridFeedViewItem item = this.item;
    String itemImage = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.image
          itemImage = item.getImage();
          // read item.title
          itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both values come from the same item read, so with a null item the icon gets a null URL and
      // the title gets null text.
      BindingAdapters.loadImage(this.firstIcon, itemImage, null);
      TextViewBindingAdapter.setText(this.firstTitle, itemTitle);
    }
  }
}
