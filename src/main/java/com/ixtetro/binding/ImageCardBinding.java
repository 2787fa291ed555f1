/*
 * Holds an image card layout with no bound variables. The constructor maps three views, passes the
 * background image and content layout to ImageLayoutBinding, keeps the root ConstraintLayout
 * itself and requests one pass. executeBindings writes nothing and only clears the flag, and
 * setVariable rejects every id.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class ImageCardBinding extends ImageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
      // Slots 1 and 2 are matched by ID and cast to AppCompatImageView and ConstraintLayout; slot
      // 0 is the root.
      viewIdMap.put(R.id.imageViewBackground, 1);
      viewIdMap.put(R.id.layoutContent, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout11;

  private long dirtyFlags = -1L;

  public ImageCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 slots, 0 to 2, covering the highest registered index 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // A single bit, since there are no variables to track separately.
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
          // Resets the flag so hasPendingBindings returns false after the first pass.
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

  private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      );
      // Kept here because the superclass takes no root argument. It is assigned before the setTag
      // call that reads it.
      this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout11.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
