/*
 * Puts the title of an OnBoardingDataItem into a TextView inside a card. setItem stores the item,
 * sets dirty bit 1, notifies id 66 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock and writes the title when either bit is set.
 * Views come from a three-slot mapBindings array: the card at 0, the title at 1, and the
 * ConstraintLayout found by R.id.listItemCardView at 2, which goes to the parent.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.ui.onboarding.model.OnBoardingDataItem;

@SuppressWarnings("unchecked")
public class OnBoardingItemBinding extends OnBoardingItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listItemCardView, 2);
  }
  // views
  private final CardView cardView;

  private final TextView titleText;

  /**
   * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll sets
   * it to 2.
   */
  private long mDirtyFlags = -1L;

  public OnBoardingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with the full-refresh bit; because executeBindings masks with 0x3, this
      // still covers a pending item change.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setItem(@Nullable OnBoardingDataItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 66 is the one id this binding takes, matching the id that setItem notifies; any other
      // id returns false.
      if (66 == variableId) {
          setItem((OnBoardingDataItem) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock lets a setItem during this pass queue
    // a new pass rather than be erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnBoardingDataItem item = mItem;

    String itemTitle = null;

    // Example: setItem(null) leaves flags 1, and 1 & 0x3 is 1, so itemTitle stays null and the
    // title is set from a null string rather than keeping its old text.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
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

  private OnBoardingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        );
    // The card is the root in slot 0 and the title TextView is slot 1. Their tags are cleared
    // before setRootTag, and invalidateAll schedules the first write.
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  } 
}
