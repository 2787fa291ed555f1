/*
 * Holds a static text layout with no bound variables. The constructor maps three views, passes
 * them to PlaceholderBinding and marks itself dirty once, and executeBindings only clears that
 * mark. setVariable rejects every id, so nothing but invalidateAll can trigger a later pass.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class ContentTextBinding extends PlaceholderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
      // layoutText and textView take slots 1 and 2. Slot 0 is the RelativeLayout passed on as
      // container.
      viewIdMap.put(R.id.layoutText, 1);
      viewIdMap.put(R.id.textView, 2);
  }

  private long dirtyFlags = -1L;

  public ContentTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Only one bit exists because there are no variables to track; it marks the whole
              // layout as needing its single pass.
              dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Nothing is written to the views. The pass only resets the flag, so hasPendingBindings
          // turns false.
          dirtyFlags = 0;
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

  private ContentTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.RelativeLayout) bindings[0]
      );
      // Only the container in slot 0 is untagged; slots 1 and 2 were matched by ID.
      this.container.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
