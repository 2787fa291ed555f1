package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixtetro.data.remote.models.Course;

/** The views and variables of the layout that CourseButtonBinding binds; the data-binding base that the implementation fills. */
public abstract class CourseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton courseButton;

  @Nullable
  protected Course mCourse;

  protected CourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton courseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseButton = courseButton;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }
}
