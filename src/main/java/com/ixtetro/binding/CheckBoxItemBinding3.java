/*
 * Holds the check box and text view of a rating option row for the data binding library. No
 * binding variable is declared, so callers set the check state and the text directly on these
 * views.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding3 extends ViewDataBinding {
  public final CheckBox ratingOptionsCheckbox;

  public final TextView ratingOptionsText;

  protected CheckBoxItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ratingOptionsCheckbox, TextView ratingOptionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingOptionsCheckbox = ratingOptionsCheckbox;
    this.ratingOptionsText = ratingOptionsText;
  }
}
