/*
 * Abstract base binding for one similar-video item. It holds seven views, including a thumbnail, a
 * play icon and a MathViewSimilar, plus a protected ConceptsVideoList that a concrete subclass
 * stores through setVideoList and binds into those views.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.similarVideo.model.ConceptsVideoList;
import com.ixtetro.widgets.mathview.MathViewSimilar;

public abstract class SimilarVideoBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MathViewSimilar mathView;

  protected ConceptsVideoList concepts;

  /**
   * Arguments arrive in a different order from the field declarations, so a subclass must match
   * this parameter list, not the field list.
   */
  protected SimilarVideoBinding2(Object dataBindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, View divider, ImageView thumbnail, MathViewSimilar mathView,
      ImageView playIcon, CardView cardView, ImageView iconView) {
    super(dataBindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.thumbnail = thumbnail;
    this.mathView = mathView;
    this.playIcon = playIcon;
    this.cardView = cardView;
    this.iconView = iconView;
  }

  public abstract void setVideoList(@Nullable ConceptsVideoList videoList);
}
