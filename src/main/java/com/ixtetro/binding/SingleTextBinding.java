/*
 * Holds a root ConstraintLayout and one text view for a single-text layout. With no bound
 * variable, the text is set directly through textViewString.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView textViewString;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView textViewString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textViewString = textViewString;
  }
}
