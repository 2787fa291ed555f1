/*
 * Holds the views of one playlist search result row together with the SearchPlaylistViewItem it
 * shows. The constructor gives the binding component, root and local field count to
 * ViewDataBinding and stores thirteen view references as given. Those views are image views, a
 * MathViewSimilar, two FrameLayouts, a LinearLayout and several text views. A subclass supplies
 * setItem, and getItem reads mItem back.
 */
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

public abstract class SearchPlaylistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final FrameLayout frameOne;

  /**
   * A MathViewSimilar rather than a plain ImageView, so callers use that widget's own API on it.
   */
  @NonNull
  public final MathViewSimilar mvsVideoThumbnail;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textViewLive;

  @NonNull
  public final TextView textViewLiveClassTitle;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvVipBadge;

  /**
   * Null until an implementation of setItem assigns it; getItem returns it as stored.
   */
  @Bindable
  protected SearchPlaylistViewItem mItem;

  /**
   * Arguments map to fields only by position, and many share a type (two ImageViews, two
   * FrameLayouts, seven TextViews), so a swapped pair compiles unnoticed; each reference is stored
   * without a null check.
   */
  protected SearchPlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivVideoPlay, FrameLayout frameOne, MathViewSimilar mvsVideoThumbnail,
      LinearLayout linearLayout, TextView textOne, TextView textTwo, TextView textViewLive,
      TextView textViewLiveClassTitle, FrameLayout frameTwo, TextView tvPremium, TextView tvRecommended,
      TextView tvVipBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivVideoPlay = ivVideoPlay;
    this.frameOne = frameOne;
    this.mvsVideoThumbnail = mvsVideoThumbnail;
    this.linearLayout = linearLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textViewLive = textViewLive;
    this.textViewLiveClassTitle = textViewLiveClassTitle;
    this.frameTwo = frameTwo;
    this.tvPremium = tvPremium;
    this.tvRecommended = tvRecommended;
    this.tvVipBadge = tvVipBadge;
  }

  public abstract void setItem(@Nullable SearchPlaylistViewItem item);

  public SearchPlaylistViewItem getItem() {
    return mItem;
  }
}
