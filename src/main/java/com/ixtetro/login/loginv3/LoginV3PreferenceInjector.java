/*
 * Puts an AnalyticsPublisher into a LoginV3Dialog's preferenceManager field, overwriting whatever
 * it held before.
 */
package com.ixtetro.login.loginv3;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class LoginV3PreferenceInjector {
  public static void setPreferenceManager(LoginV3Dialog instance,
      AnalyticsPublisher preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
