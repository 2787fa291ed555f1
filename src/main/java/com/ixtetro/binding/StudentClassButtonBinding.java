/*
 * Declares the view and the variable a student-class button binding exposes: a MaterialButton
 * handed in by the concrete subclass, and a StudentClass value that the abstract setter assigns
 * and getStudentClass reads back.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The views and variables of the layout that StudentClassBindingImpl binds; the data-binding base that the implementation fills. */
public abstract class StudentClassButtonBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass's setter does.
   */
  protected com.ixtetro.data.remote.models.StudentClass studentClass;

  protected StudentClassButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button is final and assigned once, so it keeps the reference given at construction.
    this.actionButton = actionButton;
  }

  public abstract void setStudentClass(com.ixtetro.data.remote.models.StudentClass studentClass);

  public com.ixtetro.data.remote.models.StudentClass getStudentClass() {
    return studentClass;
  }
}
