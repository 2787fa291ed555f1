package com.ixtetro.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only a check box and its label, with no variables to bind.
 */
public abstract class CheckBoxItemBinding3 extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView labelView;

  protected CheckBoxItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelView = labelView;
  }
}
