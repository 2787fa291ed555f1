/*
 * Groups the views of one similar-topic search row with its SimilarTopicSearchViewItem: a button,
 * a card, two image views, a layout, a text view and a divider. The constructor passes the first
 * three arguments to ViewDataBinding and stores the seven views as given. setItem is left to a
 * subclass, and getItem returns mItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.similarVideo.model.SimilarTopicSearchViewItem;

public abstract class SimilarTopicSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Typed only as View, so callers get no widget-specific methods on the divider.
   */
  @NonNull
  public final View divider;

  /**
   * Stays null until an implementation of setItem assigns it.
   */
  @Bindable
  protected SimilarTopicSearchViewItem mItem;

  /**
   * Each view is stored exactly as passed, in argument order, with no null check.
   */
  protected SimilarTopicSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, CardView cardView, ImageView imageView,
      AppCompatImageView icon, ConstraintLayout layout, AppCompatTextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.icon = icon;
    this.layout = layout;
    this.textView = textView;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable SimilarTopicSearchViewItem item);

  public SimilarTopicSearchViewItem getItem() {
    return mItem;
  }
}
