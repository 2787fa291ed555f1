/*
 * Holds two image views, a text view and two ConstraintLayouts for one video search row, together
 * with its bindable view item. The constructor passes the first three arguments to ViewDataBinding
 * and stores the five views as given; setItem is left abstract, and getItem returns mItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.YoutubeSearchViewItem;

public abstract class YoutubeSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Null until an implementation of setItem assigns it.
   */
  @Bindable
  protected YoutubeSearchViewItem mItem;

  /**
   * The two ImageViews and the two ConstraintLayouts share types, so only argument position keeps
   * imageOne apart from imageTwo and layout apart from layout2.
   */
  protected YoutubeSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ConstraintLayout layout, TextView textView, ConstraintLayout layout2,
      ImageView imageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.layout = layout;
    this.textView = textView;
    this.layout2 = layout2;
    this.imageTwo = imageTwo;
  }

  public abstract void setItem(@Nullable YoutubeSearchViewItem item);

  public YoutubeSearchViewItem getItem() {
    return mItem;
  }
}
