/*
 * Exposes the views of a progress item as final fields: a ConstraintLayout container, a
 * ProgressBar, a down-arrow image, and no-results and show-more texts. A concrete data-binding
 * subclass fills them through the protected constructor; it holds no bindable variable.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressYoutubeVideo;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Arguments follow the field declaration order; each is stored after ViewDataBinding records the
   * root.
   */
  protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowDown, ConstraintLayout container, ProgressBar progressYoutubeVideo, TextView tvNoResults,
      TextView tvShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDown = ivArrowDown;
    this.container = container;
    this.progressYoutubeVideo = progressYoutubeVideo;
    this.tvNoResults = tvNoResults;
    this.tvShowMore = tvShowMore;
  }
}
