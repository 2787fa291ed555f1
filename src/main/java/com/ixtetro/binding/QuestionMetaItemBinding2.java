/*
 * Holds typed references to the views of a question metadata card and one QuestionMeta variable.
 * Question and solution each have both a TextView and a MathView. The other views are title,
 * subtitle, hint, time, rating, author and date text, a share button, layouts, a guideline and a
 * divider. A subclass supplies the eighteen views in parameter order and implements setItem, which
 * stores into item for getItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.QuestionMeta;
import com.ixtetro.widgets.mathview.MathView;

public abstract class QuestionMetaItemBinding2 extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView questionView;

  public final TextView solutionView;

  public final TextView hintView;

  public final ConstraintLayout contentLayout;

  public final CardView cardView;

  public final Guideline guideline;

  public final ImageButton shareButton;

  /**
   * Paired with questionView and solutionView; this class does not choose which view of a pair is
   * shown.
   */
  public final MathView questionMathView;

  public final MathView solutionMathView;

  public final TextView timeView;

  public final ConstraintLayout footerLayout;

  public final TextView ratingView;

  public final TextView authorView;

  public final TextView dateView;

  public final View dividerView;

  /**
   * Null by default; getItem returns whatever the setItem implementation stores.
   */
  protected QuestionMeta item;

  /**
   * Nine TextViews and three ConstraintLayouts are matched to fields only by position, so swapping
   * two same-typed arguments compiles but binds the wrong view.
   */
  protected QuestionMetaItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView titleView, TextView subtitleView, TextView questionView,
      TextView solutionView, TextView hintView, ConstraintLayout contentLayout, CardView cardView,
      Guideline guideline, ImageButton shareButton, MathView questionMathView,
      MathView solutionMathView, TextView timeView, ConstraintLayout footerLayout,
      TextView ratingView, TextView authorView, TextView dateView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.questionView = questionView;
    this.solutionView = solutionView;
    this.hintView = hintView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.guideline = guideline;
    this.shareButton = shareButton;
    this.questionMathView = questionMathView;
    this.solutionMathView = solutionMathView;
    this.timeView = timeView;
    this.footerLayout = footerLayout;
    this.ratingView = ratingView;
    this.authorView = authorView;
    this.dateView = dateView;
    this.dividerView = dividerView;
  }

  public abstract void setItem(QuestionMeta item);

  public QuestionMeta getItem() {
    return item;
  }
}
