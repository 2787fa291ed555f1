/*
 * Sets FaqActivity's viewModelFactory and appPreferences fields from the arguments. The two
 * setters are independent and store whatever reference they receive, null included.
 */
package com.ixtetro.faq.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class FaqActivityMembersInjector {
  public static void injectViewModelFactory(FaqActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppPreferences(FaqActivity instance, AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
