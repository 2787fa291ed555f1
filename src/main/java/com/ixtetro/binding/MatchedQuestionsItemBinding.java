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

/**
 * Base binding for a matched-question card that holds two math renderers, a web view and a
 * progress bar side by side.
 */
public abstract class MatchedQuestionsItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout questionsLayout;

  public final View dividerView;

  public final RelativeLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final View separatorView;

  public final CardView cardView;

  public final MathViewSimilar similarMathView;

  public final Guideline guideline;

  public final ImageView bookmarkView;

  public final ImageView shareView;

  public final MathView mathView;

  public final WebView webView;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ConstraintLayout footerLayout;

  public final ImageView footerIconView;

  public final TextView labelView;

  public final TextView answerView;

  public final TextView countView;

  public final ConstraintLayout bottomLayout;

  protected MatchedQuestionsList item;

  /**
   * The view arguments must arrive in this exact order, since the subclass passes them
   * positionally from its bindings array and a swap would put a view into the wrong field without
   * a compile error where types match.
   */
  protected MatchedQuestionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout questionsLayout, View dividerView,
      RelativeLayout headerLayout, ConstraintLayout contentLayout, View separatorView,
      CardView cardView, MathViewSimilar similarMathView, Guideline guideline,
      ImageView bookmarkView, ImageView shareView, MathView mathView, WebView webView,
      ProgressBar progressBar, TextView titleView, TextView subtitleView,
      ConstraintLayout footerLayout, ImageView footerIconView, TextView labelView,
      TextView answerView, TextView countView, ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.questionsLayout = questionsLayout;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.separatorView = separatorView;
    this.cardView = cardView;
    this.similarMathView = similarMathView;
    this.guideline = guideline;
    this.bookmarkView = bookmarkView;
    this.shareView = shareView;
    this.mathView = mathView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerLayout = footerLayout;
    this.footerIconView = footerIconView;
    this.labelView = labelView;
    this.answerView = answerView;
    this.countView = countView;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Implementations store the list item and request a rebind.
   */
  public abstract void setItem(MatchedQuestionsList item);

  public MatchedQuestionsList getItem() {
    return item;
  }
}
