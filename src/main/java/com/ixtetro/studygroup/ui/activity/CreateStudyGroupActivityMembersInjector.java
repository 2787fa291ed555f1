/*
 * One static helper that assigns the ViewModelProvider.Factory into CreateStudyGroupActivity's
 * viewModelFactory field.
 */
package com.ixtetro.studygroup.ui.activity;

import androidx.lifecycle.ViewModelProvider;

public final class CreateStudyGroupActivityMembersInjector {
  public static void injectViewModelFactory(CreateStudyGroupActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
