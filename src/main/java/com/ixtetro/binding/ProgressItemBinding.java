package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base exposing the icon, container, progress bar and two text views of a progress
 * row. It declares no bindable variable.
 */
public abstract class ProgressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * All views are handed over by the subclass after the layout is mapped. _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout container, ProgressBar progressBar, TextView tvTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.container = container;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
