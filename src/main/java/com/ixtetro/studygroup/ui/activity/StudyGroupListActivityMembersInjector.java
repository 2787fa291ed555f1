/*
 * One static helper that writes the ViewModelProvider.Factory into StudyGroupListActivity's
 * viewModelFactory field.
 */
package com.ixtetro.studygroup.ui.activity;

import androidx.lifecycle.ViewModelProvider;

public final class StudyGroupListActivityMembersInjector {
  public static void injectViewModelFactory(StudyGroupListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
