/*
 * Setters that fill a SplashActivity with its analytics publisher, deeplink action, app
 * preferences and ViewModelProvider.Factory. Each writes exactly one field and none reads another,
 * so they may be called in any order. Skipping one leaves that field unset.
 */
package com.ixtetro.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;

public final class SplashInjector {
  public static void injectRepository(SplashActivity instance, AnalyticsPublisher repository) {
    instance.analyticsPublisher = repository;
  }

  public static void injectDeeplink(SplashActivity instance, DeeplinkAction deeplink) {
    instance.deeplinkAction = deeplink;
  }

  public static void injectDetails(SplashActivity instance, AppPreferences userPreference) {
    instance.userPreference = userPreference;
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
