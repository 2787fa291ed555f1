/*
 * Abstract binding for a question item layout. It holds a math view, a thumbnail, four icons, a
 * progress bar, an action button, four text views, three plain dividers, a guideline and a card
 * around a root constraint layout. A generated subclass supplies every view through the single
 * constructor, which stores them as public final fields. A bindable QuestionMetaDataModel lives in
 * mQuestionMetaData, which only subclasses or this package can reach.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.videoPlaylist.model.QuestionMetaDataModel;
import com.ixtetro.widgets.mathview.MathViewSimilar;

public abstract class QuestionMetaBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MathViewSimilar mathView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected QuestionMetaDataModel mQuestionMetaData;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView metaText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Parameter order differs from field order: rootLayout comes first and then divider. Several
   * parameters share a type (five ImageViews, four TextViews, three Views), so passing them in the
   * wrong order still compiles and binds the wrong views.
   */
  protected QuestionMetaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, CardView cardView, MathViewSimilar mathView,
      Guideline guideline, ImageView thumbnail, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ProgressBar progressBar, AppCompatButton actionButton, TextView titleText,
      TextView subtitleText, TextView metaText, TextView statusText, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.cardView = cardView;
    this.mathView = mathView;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.thumbnail = thumbnail;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.metaText = metaText;
    this.statusText = statusText;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }
}
