/*
 * Sets FeedFragment's viewModelFactory and appPreferences fields from the arguments. The methods
 * are independent and store the references unchecked, null included.
 */
package com.ixtetro.feed.view;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class FeedFragmentMembersInjector {
  public static void injectViewModelFactory(FeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppPreferences(FeedFragment instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
