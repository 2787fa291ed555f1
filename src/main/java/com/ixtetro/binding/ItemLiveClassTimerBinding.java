/*
 * Shows or hides the timer group of a live-class row according to the item's live status. Calling
 * setItem, or setVariable with id 127, stores the item and raises bit 0x1, and invalidateAll
 * raises 0x2. executeBindings computes the group's visibility whenever either bit is pending. Only
 * the timer group receives a value; the other views (live label, dot, timer layout, timer texts
 * and total-videos text) are passed to the parent class untouched.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.libraryhome.liveclasses.model.TimerViewItem;

public class ItemLiveClassTimerBinding extends TimerViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six views are found by id in slots 2 to 7, and the Group in slot 1 is found by tag; with 7
    // as the highest slot, the array has 8 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.totalVideos, 2);
    sViewsWithIds.put(R.id.live_video_dot, 3);
    sViewsWithIds.put(R.id.live_today, 4);
    sViewsWithIds.put(R.id.timerView, 5);
    sViewsWithIds.put(R.id.timerText, 6);
    sViewsWithIds.put(R.id.textView45, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemLiveClassTimerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemLiveClassTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[7]
        , (Group) bindings[1]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[2]
        );
    // Slot 0 is the root ConstraintLayout, stored here rather than passed to the parent
    // constructor.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timerGroup.setTag(null);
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

  @Override
  public void setItem(@Nullable TimerViewItem Item) {
    this.item = Item;
    // Raising the bit after the item is stored lets the scheduled pass read the new value.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (127 == variableId) {
          setItem((TimerViewItem) variable);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemLiveStatus = 0;
    boolean itemLiveStatusEquals1 = false;
    int liveGroupVisibility = 0;
    TimerViewItem item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves liveStatus at 0. For example, status 1 makes the group VISIBLE, while
        // 0 or 2 make it GONE, which also removes it from the layout.
        if (item != null) {
          // read item.liveStatus
          itemLiveStatus = item.getLiveStatus();
        }

        // read item.liveStatus.equals(1)
        itemLiveStatusEquals1 = (itemLiveStatus) == (1);
        if((dirtyFlags & 0x3L) != 0) {
          if(itemLiveStatusEquals1) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // read item.liveStatus.equals(1) ? View.VISIBLE : View.GONE
        liveGroupVisibility = ((itemLiveStatusEquals1) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Visibility set on a ConstraintLayout Group is applied to every view that the group
      // references.
      this.timerGroup.setVisibility(liveGroupVisibility);
    }
  }
}
