/*
 * Exposes the views of a watched-video history row as final fields and holds a bindable
 * WatchedVideo. The row has a thumbnail, play and arrow icons, a WebView, a MathViewSimilar,
 * title, duration and view-count texts, a progress bar, two dividing views and a guideline, all
 * inside a CardView and a ConstraintLayout. A concrete subclass fills the fields through the
 * protected constructor and implements setVideo; getVideo returns the stored mVideo.
 */
package com.ixtetro.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.profile.uservideohistroy.model.WatchedVideo;
import com.ixtetro.widgets.mathview.MathViewSimilar;

public abstract class WatchedVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView cardView;

  /**
   * A custom view from the app's widgets package; this class only holds the reference.
   */
  @NonNull
  public final MathViewSimilar mathView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvViews;

  @Bindable
  protected WatchedVideo mVideo;

  /**
   * Fourteen views arrive in field declaration order, and each is stored once after
   * ViewDataBinding records the component, root and slot count.
   */
  protected WatchedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, CardView cardView,
      MathViewSimilar mathView, Guideline guideline, ImageView ivThumbnail, WebView webView,
      ImageView ivPlay, View separator, ImageView ivArrow, ProgressBar progressBar,
      TextView tvTitle, TextView tvDuration, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.cardView = cardView;
    this.mathView = mathView;
    this.guideline = guideline;
    this.ivThumbnail = ivThumbnail;
    this.webView = webView;
    this.ivPlay = ivPlay;
    this.separator = separator;
    this.ivArrow = ivArrow;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvDuration = tvDuration;
    this.tvViews = tvViews;
  }

  /**
   * May receive null; getVideo then returns null if the implementation stores it in mVideo.
   */
  public abstract void setVideo(@Nullable WatchedVideo video);

  public WatchedVideo getVideo() {
    return mVideo;
  }
}
