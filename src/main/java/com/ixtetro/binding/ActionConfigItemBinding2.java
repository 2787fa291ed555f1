/*
 * Holds direct references to one guideline and three text views of a row layout for the data
 * binding library, plus a slot for the row's ActionConfigDataItemDataModel. A concrete subclass
 * finds these views and passes them to the constructor.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.gamepoints.model.ActionConfigDataItemDataModel;

public abstract class ActionConfigItemBinding2 extends ViewDataBinding {
  public final Guideline guideline;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  /**
   * This class declares no setter or getter for it, so only subclasses and code in the same
   * package can read or write it.
   */
  protected ActionConfigDataItemDataModel item;

  protected ActionConfigItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
