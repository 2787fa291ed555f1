package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;

/** The views and variables of the layout that TextItemBinding binds; the data-binding base that the implementation fills. */
public abstract class TextOnlyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewTitle;

  protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }
}
