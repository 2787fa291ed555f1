package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The views and variables of the layout that ProgressFrameBinding binds; the data-binding base that the implementation fills. */
public abstract class ProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout view1;

  @NonNull
  public final ProgressBar progressBar;

  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout view1,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.progressBar = progressBar;
  }
}
