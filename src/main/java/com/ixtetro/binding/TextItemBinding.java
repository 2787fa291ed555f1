/*
 * Binds a layout with a ConstraintLayout root and one AppCompatTextView, and has no variables.
 * mapBindings fills two slots, the root at 0 and the text view at 1, which goes to the parent
 * constructor. invalidateAll sets dirty bit 1 and executeBindings only clears the flags, so this
 * class never writes to the view. hasPendingBindings is therefore true only between an
 * invalidation and the next pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class TextItemBinding extends TextOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps a resource id to slot 1, the text view handed to the parent.
    sViewsWithIds.put(2131365331, 1);
  }
  // views
  private final ConstraintLayout rootLayout;

  /**
   * -1 marks the binding as pending from the start; the constructor's invalidateAll then sets it
   * to 1.
   */
  private long mDirtyFlags = -1L;

  public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variable ids are accepted, so every call returns false.
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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

  private TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    // The root in slot 0 has its tag cleared, the root view is tagged with this binding, and
    // invalidateAll queues a pass that only resets the flags.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  } 
}
