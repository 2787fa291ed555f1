package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views and variables of the layout that ActionBarBinding binds; the data-binding base that the implementation fills. */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout layout;

  /** The filter button and its frame, which the filter and subject tab rows read. */
  public final android.widget.Button buttonFilter;

  public final View layoutParent;

  protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.layout = layout;
    this.buttonFilter = _root.findViewById(com.ixtetro.R.id.buttonFilter);
    this.layoutParent = _root.findViewById(com.ixtetro.R.id.layoutParent);
  }
}
