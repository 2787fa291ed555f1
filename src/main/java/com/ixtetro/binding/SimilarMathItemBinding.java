/*
 * Abstract data-binding base for a similar-math list item, exposing eighteen views as final
 * fields: three layout containers, two dividers and a spacer, a card, a guideline, three images
 * and an icon, a MathViewSimilar, and text views for header, title, subtitle, time and date. It
 * declares no variables or item accessors; the constructor forwards the first three arguments to
 * ViewDataBinding and stores each view.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.widgets.mathview.MathViewSimilar;

public abstract class SimilarMathItemBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final View divider;

  public final RelativeLayout relativeLayout;

  public final ConstraintLayout constraintLayout;

  public final View dividerBottom;

  public final CardView cardView;

  public final TextView titleText;

  public final Guideline guideline;

  public final ImageView imageViewFirst;

  public final ImageView imageViewSecond;

  public final MathViewSimilar mathView;

  public final ImageView imageViewThird;

  public final View spacer;

  public final TextView headerText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final TextView timeText;

  public final TextView dateText;

  /**
   * Parameters follow the field declaration order, so a subclass must pass the eighteen views in
   * exactly that sequence; arguments of the same type, such as the three ImageViews, can be
   * swapped without a compile error.
   */
  protected SimilarMathItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, View divider, RelativeLayout relativeLayout,
      ConstraintLayout constraintLayout, View dividerBottom, CardView cardView,
      TextView titleText, Guideline guideline, ImageView imageViewFirst, ImageView imageViewSecond,
      MathViewSimilar mathView, ImageView imageViewThird, View spacer, TextView headerText,
      TextView subtitleText, ImageView iconImage, TextView timeText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.divider = divider;
    this.relativeLayout = relativeLayout;
    this.constraintLayout = constraintLayout;
    this.dividerBottom = dividerBottom;
    this.cardView = cardView;
    this.titleText = titleText;
    this.guideline = guideline;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.mathView = mathView;
    this.imageViewThird = imageViewThird;
    this.spacer = spacer;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.dateText = dateText;
  }
}
