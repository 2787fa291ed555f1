/*
 * Shows a points row from an ActionConfigDataItemDataModel. executeBindings reads the xp value and
 * the action display text from the inherited item field and writes them into firstTextView and
 * thirdTextView. setVariable accepts no id, so this class only reads item and never stores it. The
 * dirty word, guarded by synchronized(this), starts with all bits set, becomes 0x2 in the
 * constructor and is cleared by each pass.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class GamePointsItemBinding extends ActionConfigItemBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
      // textView21 and guideline take slots 3 and 4, which the constructor casts to TextView and
      // Guideline.
      viewIdMap.put(R.id.textView21, 3);
      viewIdMap.put(R.id.guideline, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public GamePointsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 slots, indices 0 to 4; slot 0 is the root kept in rootLayout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 lies within the 0x3 mask tested in executeBindings, so this forces both texts
              // to refresh.
              dirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variable id is rejected, so nothing is stored through this route.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlagsLocal = 0;
      synchronized(this) {
          dirtyFlagsLocal = dirtyFlags;
          // Cleared under the lock after copying, so a later invalidateAll schedules a new pass.
          dirtyFlags = 0;
      }
          // The default 0 is what gets shown when data is null.
          int dataIntXp = 0;
          // The inherited field item is read into a local named data; this class never assigns it.
          com.ixtetro.gamification.gamepoints.model.ActionConfigDataItemDataModel data = this.item;
          java.lang.String dataActionDisplay = null;

          if ((dirtyFlagsLocal & 0x3L) != 0) {

                  if (data != null) {
                      // read data.int_xp
                      dataIntXp = data.getXp();
                      // read data.actionDisplay
                      dataActionDisplay = data.getActionDisplay();
                  }
      }
      if ((dirtyFlagsLocal & 0x3L) != 0) {
          // The int is turned into its decimal string here, so xp 25 shows "25". It is written
          // with setText directly rather than through the adapter.
          this.firstTextView.setText(String.valueOf(dataIntXp));
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, dataActionDisplay);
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

  private GamePointsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
      // Kept here because the superclass receives no root argument. It is assigned before setTag,
      // which dereferences it.
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.firstTextView.setTag(null);
      this.thirdTextView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
