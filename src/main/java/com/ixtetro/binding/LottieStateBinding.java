/*
 * Abstract base binding for a layout with a Lottie animation view, a play button image and a
 * title. A subclass supplies all three views through the constructor, which stores them as public
 * final fields.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView demoVideo;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView title;

  protected LottieStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView demoVideo, ImageView playButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoVideo = demoVideo;
    this.playButton = playButton;
    this.title = title;
  }
}
