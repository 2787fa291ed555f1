/*
 * Static helpers for StudyGroupInfoActivity that assign its view model factory and a
 * DeeplinkAction through plain field writes.
 */
package com.ixtetro.studygroup.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.deeplink.DeeplinkAction;

public final class StudyGroupInfoActivityMembersInjector {
  public static void injectViewModelFactory(StudyGroupInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The DeeplinkAction is stored in the deeplinkAction field, not in a field named
   * deepLinkManager.
   */
  public static void injectDeepLinkManager(StudyGroupInfoActivity instance,
      DeeplinkAction deepLinkManager) {
    instance.deeplinkAction = deepLinkManager;
  }
}
