/*
 * Declares the views and variable slots of a mock-test course row for data binding. The three
 * views are fixed once by the constructor, and a subclass implements the three nullable setters.
 * The getters only read the protected fields, which this class never writes.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.base.ActionHandler;
import com.ixtetro.base.CountValue;
import com.ixtetro.libraryhome.mocktest.model.MockTestCourse;

/** The views and variables of the layout that MockTestCourseItemBindingImpl binds; the data-binding base that the implementation fills. */
public abstract class MockTestCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivArrow;

  @NonNull
  public final android.widget.TextView tvCourseCount;

  @NonNull
  public final android.widget.TextView courseText;

  /**
   * Read back by getListener. This class never assigns it, so it stays null unless the
   * implementing subclass stores the value in setListener.
   */
  @Nullable
  protected ActionHandler mListener;

  @Nullable
  protected MockTestCourse mMockTestCourse;

  @Nullable
  protected CountValue mCallback;

  protected MockTestCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivArrow,
      android.widget.TextView tvCourseCount,
      android.widget.TextView courseText) {
    // The base constructor must run before the view fields are set. _localFieldCount sizes the
    // base's table of observed fields, so it must cover any observable field the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvCourseCount = tvCourseCount;
    this.courseText = courseText;
  }

  public abstract void setListener(@Nullable ActionHandler listener);

  @Nullable
  public ActionHandler getListener() {
    return mListener;
  }

  public abstract void setMockTestCourse(@Nullable MockTestCourse mockTestCourse);

  @Nullable
  public MockTestCourse getMockTestCourse() {
    return mMockTestCourse;
  }

  public abstract void setCallback(@Nullable CountValue callback);

  @Nullable
  public CountValue getCallback() {
    return mCallback;
  }
}
