/*
 * Holds fourteen view references as a data-binding base. A concrete binding passes them to the
 * constructor, which stores each in a final public field. The class declares no variables and no
 * abstract methods, so subclasses add only the binding pass. Callers read the views through the
 * fields after construction.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.ixtetro.widgets.mathview.MathView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/** The views and variables of the layout that SimilarPdfBinding binds; the data-binding base that the implementation fills. */
public abstract class MathContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LottieAnimationView iconDownloadPdf;

  @NonNull
  public final ImageView ivSimilarIcon;

  @NonNull
  public final ImageView ivPdfBannerAutoplayPlay;

  @NonNull
  public final ImageView ivPdfIcon;

  /**
   * view2 is typed as a MathView, not a plain TextView.
   */
  @NonNull
  public final MathView view2;

  @NonNull
  public final CircularProgressBar tvPdfBannerAutoPlayRemaining;

  @NonNull
  public final CardView topicsRecyclerView;

  @NonNull
  public final TextView tvCountSeparatorDot;

  @NonNull
  public final TextView tvDownloadPdf;

  @NonNull
  public final TextView tvPdfCount;

  @NonNull
  public final TextView tvPdfCountText;

  @NonNull
  public final TextView tvSimilarText;

  @NonNull
  public final TextView tvSimilarWeightage;

  protected MathContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      LottieAnimationView iconDownloadPdf,
      ImageView ivSimilarIcon,
      ImageView ivPdfBannerAutoplayPlay,
      ImageView ivPdfIcon,
      MathView view2,
      CircularProgressBar tvPdfBannerAutoPlayRemaining,
      CardView topicsRecyclerView,
      TextView tvCountSeparatorDot,
      TextView tvDownloadPdf,
      TextView tvPdfCount,
      TextView tvPdfCountText,
      TextView tvSimilarText,
      TextView tvSimilarWeightage) {
    // The base receives the observable-field count from the subclass, and this class tracks no
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters and fields share names and order, so each argument lands in the field of the same
    // name. A subclass must still pass views in this order, because several neighbouring
    // parameters share a type.
    this.constraintLayout = constraintLayout;
    this.iconDownloadPdf = iconDownloadPdf;
    this.ivSimilarIcon = ivSimilarIcon;
    this.ivPdfBannerAutoplayPlay = ivPdfBannerAutoplayPlay;
    this.ivPdfIcon = ivPdfIcon;
    this.view2 = view2;
    this.tvPdfBannerAutoPlayRemaining = tvPdfBannerAutoPlayRemaining;
    this.topicsRecyclerView = topicsRecyclerView;
    this.tvCountSeparatorDot = tvCountSeparatorDot;
    this.tvDownloadPdf = tvDownloadPdf;
    this.tvPdfCount = tvPdfCount;
    this.tvPdfCountText = tvPdfCountText;
    this.tvSimilarText = tvSimilarText;
    this.tvSimilarWeightage = tvSimilarWeightage;
  }
}
