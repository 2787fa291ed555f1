package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem;
import com.ixtetro.widgets.mathview.MathViewSimilar;

/**
 * Holds the views of a playlist search result, including a math view, and the item they display.
 */
public abstract class SearchPlaylistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final FrameLayout frameOne;

  /**
   * Uses the similar-question math view type; a different view type in the layout would break the
   * cast.
   */
  @NonNull
  public final MathViewSimilar similarView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @Bindable
  protected SearchPlaylistViewItem mItem;

  /**
   * All thirteen views arrive resolved from the root, so each field is final and non-null.
   */
  protected SearchPlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, FrameLayout frameOne, MathViewSimilar similarView,
      LinearLayout linearLayout, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, FrameLayout frameTwo, TextView textFive, TextView textSix,
      TextView textSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.frameOne = frameOne;
    this.similarView = similarView;
    this.linearLayout = linearLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.frameTwo = frameTwo;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  /**
   * Accepts null; the subclass decides what a cleared result shows.
   */
  public abstract void setItem(@Nullable SearchPlaylistViewItem item);

  public SearchPlaylistViewItem getItem() {
    return mItem;
  }
}
