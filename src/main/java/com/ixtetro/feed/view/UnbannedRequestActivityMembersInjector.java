package com.ixtetro.feed.view;

import androidx.lifecycle.i0;

import com.ixtetro.analytics.AnalyticsPublisher;

/**
 * Static field setters for UnbannedRequestActivity; each assigns one field.
 */
public final class UnbannedRequestActivityMembersInjector {
  public static void injectViewModelFactory(UnbannedRequestActivity instance,
      i0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppPreferences(UnbannedRequestActivity instance,
      AnalyticsPublisher appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
