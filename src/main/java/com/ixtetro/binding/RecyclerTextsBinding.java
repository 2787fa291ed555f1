/*
 * Abstract holder that exposes one recycler view and three text views of a layout; it declares no
 * variables and no binding logic.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextsBinding extends ViewDataBinding {
  public final RecyclerView itemRecyclerView;

  public final TextView typeTitle;

  public final TextView stepProgress;

  public final TextView thirdTextView;

  /**
   * Each view is stored exactly as given, in argument order, with no null checks.
   */
  protected RecyclerTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRecyclerView, TextView typeTitle, TextView stepProgress, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
    this.typeTitle = typeTitle;
    this.stepProgress = stepProgress;
    this.thirdTextView = thirdTextView;
  }
}
