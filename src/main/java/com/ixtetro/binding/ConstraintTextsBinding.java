/*
 * Holds a card's constraint layout and its title and subtitle text views as final fields for a
 * subclass to bind. It declares no variable and no setter, so it carries no data of its own.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views and variables of the layout that TitleSubtitleBindingImpl binds; the data-binding base that the implementation fills. */
public abstract class ConstraintTextsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout listItemCardView;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView title;

  protected ConstraintTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout listItemCardView,
      android.widget.TextView subTitle,
      android.widget.TextView title) {
    // The three views are stored after the base constructor, which takes the local field count
    // chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemCardView = listItemCardView;
    this.subTitle = subTitle;
    this.title = title;
  }
}
