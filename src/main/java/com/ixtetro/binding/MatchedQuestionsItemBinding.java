/*
 * Exposes every view of a matched-question card and holds one MatchedQuestionsList variable. The
 * views include a header layout, a content layout, three separate formula renderers, a video
 * container with a play icon, a progress bar, and text views for titles and for exact-match,
 * asked-count and string-difference labels. A subclass passes all twenty-two views in parameter
 * order and implements setItem, which stores into item for getItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.matchquestion.model.MatchedQuestionsList;
import com.ixtetro.widgets.mathview.MathViewSimilar;

import katex.hourglass.in.mathlib.MathView;

public abstract class MatchedQuestionsItemBinding extends ViewDataBinding {
  public final ImageView ivMatch;

  public final LinearLayout questionsLayout;

  public final View dividerView;

  public final RelativeLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final View separatorView;

  public final CardView cardView;

  /**
   * Three formula views of different types sit side by side: MathViewSimilar here, the katex
   * MathView in katexMathView, and a plain WebView in mathView. This class does not pick which one
   * shows.
   */
  public final MathViewSimilar dmathView;

  public final Guideline guideline;

  public final ImageView ivPlayVideo;

  public final ImageView textSolutionImage;

  public final MathView katexMathView;

  public final WebView mathView;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ConstraintLayout rootLayout;

  public final ImageView askYearIcon;

  public final TextView tvExactMatch;

  public final TextView questionAskedCount;

  public final TextView tvStringDiff;

  public final ConstraintLayout cvVideo;

  protected MatchedQuestionsList item;

  /**
   * Arguments map to fields only by position. Among same-typed neighbours, such as the four
   * ImageViews, three ConstraintLayouts or five TextViews, a swap compiles but wires the wrong
   * view.
   */
  protected MatchedQuestionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMatch, LinearLayout questionsLayout, View dividerView,
      RelativeLayout headerLayout, ConstraintLayout contentLayout, View separatorView,
      CardView cardView, MathViewSimilar dmathView, Guideline guideline,
      ImageView ivPlayVideo, ImageView textSolutionImage, MathView katexMathView, WebView mathView,
      ProgressBar progressBar, TextView titleView, TextView subtitleView,
      ConstraintLayout rootLayout, ImageView askYearIcon, TextView tvExactMatch,
      TextView questionAskedCount, TextView tvStringDiff, ConstraintLayout cvVideo) {
    // super takes the root and the observed-field count; the fields below are assigned only after
    // it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMatch = ivMatch;
    this.questionsLayout = questionsLayout;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.separatorView = separatorView;
    this.cardView = cardView;
    this.dmathView = dmathView;
    this.guideline = guideline;
    this.ivPlayVideo = ivPlayVideo;
    this.textSolutionImage = textSolutionImage;
    this.katexMathView = katexMathView;
    this.mathView = mathView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.rootLayout = rootLayout;
    this.askYearIcon = askYearIcon;
    this.tvExactMatch = tvExactMatch;
    this.questionAskedCount = questionAskedCount;
    this.tvStringDiff = tvStringDiff;
    this.cvVideo = cvVideo;
  }

  public abstract void setItem(MatchedQuestionsList item);

  public MatchedQuestionsList getItem() {
    return item;
  }
}
