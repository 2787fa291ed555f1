/*
 * Holds the views of an asked-question row (title, subject and date texts, thumbnail, avatar,
 * status and arrow images, a progress bar, two layouts) with the QuestionAskedDetails bound to
 * them. It also offers static inflate methods that create the layout_question_asked layout and
 * return its binding. setQuestionDetails is abstract, so writing the details into the views is
 * left to a subclass.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.ui.questionAskedHistory.QuestionAskedHistoryDetails.QuestionAskedDetails;

public abstract class QuestionAskedBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final TextView subjectText;

  public final ImageView thumbnailImage;

  public final ImageView avatarImage;

  public final ConstraintLayout contentLayout;

  public final ImageView statusIcon;

  public final ProgressBar progressBar;

  public final TextView dateText;

  public final ImageView arrowIcon;

  /**
   * Read back by getQuestionDetails; null until assigned.
   */
  protected QuestionAskedDetails questionDetails;

  protected QuestionAskedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout, TextView subjectText,
      ImageView thumbnailImage, ImageView avatarImage, ConstraintLayout contentLayout,
      ImageView statusIcon, ProgressBar progressBar, TextView dateText, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.subjectText = subjectText;
    this.thumbnailImage = thumbnailImage;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.dateText = dateText;
    this.arrowIcon = arrowIcon;
  }

  public abstract void setQuestionDetails(QuestionAskedDetails questionDetails);

  /**
   * Uses the default DataBindingComponent, which is null unless one has been set through
   * DataBindingUtil.
   */
  public static QuestionAskedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_question_asked into parent, attaching it only when attachToParent is true, and
   * returns the binding for that layout. The result is typed as QuestionAskedBinding, so the
   * layout must be bound by this class or a subclass.
   */
  @Deprecated
  public static QuestionAskedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_asked, parent, attachToParent, component);
  }

  public QuestionAskedDetails getQuestionDetails() {
    return questionDetails;
  }
}
