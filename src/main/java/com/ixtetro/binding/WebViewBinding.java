/*
 * Collects the views of a web page screen under a ConstraintLayout root: a toolbar, an image view,
 * a progress bar, two text views and a WebView. mapBindings fills seven slots, with six ids mapped
 * in the static block and the root at slot 0; the constructor casts each slot and passes it to the
 * parent. No view is written from data, because setVariable accepts no id, setViewModel only
 * stores the WebPageItem, and executeBindings just clears the dirty flags.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.di.WebPageItem;
import com.razorpay.R;

@SuppressWarnings("unchecked")
public class WebViewBinding extends WebViewActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365496, 1);
    sViewsWithIds.put(2131362320, 2);
    sViewsWithIds.put(2131365502, 3);
    sViewsWithIds.put(2131366389, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(2131365881, 6);
  }
  // views
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll lowers it to 2, and the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable WebPageItem viewModel) {
    // Only assigns the field. No dirty bit, notification or rebind follows, so the value matters
    // only to code that reads mViewModel.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variable id is accepted, so a caller setting the view model by id gets false and must
      // call setViewModel instead.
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

  private WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slot order must match the id table: slot 1 the Toolbar, 2 an image view, 3 and 6 text views,
    // 4 the WebView and 5 the progress bar. A mismatch makes a cast fail during construction.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (ProgressBar) bindings[5]
        , (Toolbar) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (WebView) bindings[4]
        );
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
