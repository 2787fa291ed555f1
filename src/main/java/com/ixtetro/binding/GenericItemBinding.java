package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views and variables of layout item_youtube_video that its view holder reads; the base of the binding that the module mapper builds for it. */
public abstract class GenericItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  protected GenericItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView,
      TextView duration,
      ImageView ivThumbnail,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.duration = duration;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }
}
