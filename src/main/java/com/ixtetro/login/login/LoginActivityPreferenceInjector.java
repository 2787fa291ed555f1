package com.ixtetro.login.login;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class LoginActivityPreferenceInjector {
  /**
   * Writes the AnalyticsPublisher into the view model's analyticsPublisher field and overwrites any
   * earlier value.
   */
  public static void setPreferenceManager(LoginViewModel instance,
      AnalyticsPublisher preferenceManager) {
    instance.analyticsPublisher = preferenceManager;
  }
}
