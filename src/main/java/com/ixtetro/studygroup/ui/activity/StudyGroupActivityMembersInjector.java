/*
 * Static helpers that fill three StudyGroupActivity fields by direct assignment: viewModelFactory,
 * deepLinkManager, and a field named analytics.
 */
package com.ixtetro.studygroup.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;

public final class StudyGroupActivityMembersInjector {
  public static void injectViewModelFactory(StudyGroupActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The parameter type is AppPreferences, so the analytics field holds an AppPreferences value.
   */
  public static void injectAnalytics(StudyGroupActivity instance,
      AppPreferences analytics) {
    instance.analytics = analytics;
  }

  public static void injectDeepLinkManager(StudyGroupActivity instance,
      DeeplinkAction deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
