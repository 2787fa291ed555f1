/*
 * Sets UnbannedRequestActivity's viewModelFactory and appPreferences fields from the arguments.
 * The methods share no state, check nothing, and can be called in either order.
 */
package com.ixtetro.feed.view;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class UnbannedRequestActivityMembersInjector {
  public static void injectViewModelFactory(UnbannedRequestActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppPreferences(UnbannedRequestActivity instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
