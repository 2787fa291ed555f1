/*
 * Binds the course-category activity layout without data binding. inflate creates the view tree
 * and hands its root to bind, which looks up five required child views by ID and wraps them, with
 * the root, in a holder of final fields. A missing view aborts binding with a NullPointerException
 * naming the absent ID, so callers get either a fully populated instance or an exception.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.core.R;

public final class CourseCategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout container;

  public final AppCompatImageView imageView;

  public final AppCompatImageView imageViewSecond;

  public final Toolbar toolbar;

  public final TextView titleText;

  private CourseCategoryBinding(ConstraintLayout rootView,
      FrameLayout container, AppCompatImageView imageView,
      AppCompatImageView imageViewSecond, Toolbar toolbar,
      TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CourseCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent still supplies layout parameters, then adds the
   * view itself only when asked; attachToParent true with a null parent fails at addView.
   */
  public static CourseCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ixtetro.R.layout.activity_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CourseCategoryBinding bind(View rootView) {
    // id is updated before each lookup, so when a check breaks out of the labelled block it still
    // holds the first ID that was not found; for example, a layout lacking the toolbar stops at
    // that check and reports the toolbar's resource name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.ixtetro.R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = com.ixtetro.R.id.imageViewSecond;
      AppCompatImageView imageViewSecond = rootView.findViewById(id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = com.ixtetro.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.ixtetro.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new CourseCategoryBinding((ConstraintLayout) rootView, container, imageView,
          imageViewSecond, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
