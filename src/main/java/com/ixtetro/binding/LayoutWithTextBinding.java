/*
 * Abstract base binding for a layout made of a text view inside a constraint layout. A subclass
 * passes both views to the constructor, which stores them as public final fields.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWithTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textView;

  protected LayoutWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }
}
