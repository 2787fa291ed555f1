/*
 * Shows one challenge option. setItem stores a ChallengeOptionViewItem, sets bit 0x1 and requests
 * a rebind. executeBindings then copies the item's option number into labelView and passes its
 * option title to BindingAdapters.loadImage for checkIconView. The dirtyFlags word is shared under
 * synchronized(this) by the setter, the binding pass and hasPendingBindings. Bit 0x2 stands for a
 * full invalidation and is set by the constructor.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.home.model.ChallengeOptionViewItem;

public class ChallengeOptionItemBinding2 extends ChallengeOptionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
      // optionLayout and answerIcon are found by ID into slots 3 and 4. The constructor casts slot
      // 4 to ImageView and slot 3 to ConstraintLayout.
      viewIdMap.put(R.id.optionLayout, 3);
      viewIdMap.put(R.id.answerIcon, 4);
  }

  private long dirtyFlags = -1L;

  public ChallengeOptionItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 slots, 0 to 4, covering the highest index 4 registered in viewIdMap.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Replaces the flags with 0x2. The 0x3 mask in executeBindings still catches this
              // bit, forcing both views to refresh.
              dirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public void setItem(@Nullable ChallengeOptionViewItem item) {
      this.item = item;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Property id 78 is the same id that setVariable checks, so binding through either route
      // notifies the same observers.
      notifyPropertyChanged(78);
      super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Any other id returns false without touching item; an object of the wrong type throws
      // ClassCastException.
      if (78 == variableId) {
          setItem((ChallengeOptionViewItem) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlagsLocal = 0;
      synchronized(this) {
          // The flags are copied and cleared under the lock, so an item set during the pass raises
          // a new bit and is bound on the next pass.
          dirtyFlagsLocal = dirtyFlags;
          dirtyFlags = 0;
      }
          com.ixtetro.home.model.ChallengeOptionViewItem item = this.item;
          java.lang.String itemOptionNumber = null;
          java.lang.String itemOptionTitle = null;

          if ((dirtyFlagsLocal & 0x3L) != 0) {

                  // A null item leaves both strings null, so labelView gets null text and
                  // loadImage gets a null source.
                  if (item != null) {
                      // read item.optionNumber
                      itemOptionNumber = item.getOptionNumber();
                      // read item.optionTitle
                      itemOptionTitle = item.getOptionTitle();
                  }
      }
      if ((dirtyFlagsLocal & 0x3L) != 0) {
          // The null third argument means no placeholder drawable is handed to loadImage.
          com.ixtetro.BindingAdapters.loadImage(this.checkIconView, itemOptionTitle, null);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemOptionNumber);
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  private ChallengeOptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
      // Only the card and the two views written by this class are untagged; optionLayout and
      // answerIcon were matched by ID.
      this.cardView.setTag(null);
      this.checkIconView.setTag(null);
      this.labelView.setTag(null);
      setRootTag(root);
      // Ensures the first pass binds even if setItem is never called.
      invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
