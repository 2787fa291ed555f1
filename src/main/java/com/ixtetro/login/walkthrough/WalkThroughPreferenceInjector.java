/*
 * Writes an AnalyticsPublisher into a LoginWalkthroughViewModel's analyticsPublisher field,
 * replacing any earlier value. WalkThroughViewModelFactory.get() calls this after construction.
 */
package com.ixtetro.login.walkthrough;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class WalkThroughPreferenceInjector {
  public static void setPreferenceManager(LoginWalkthroughViewModel instance,
      AnalyticsPublisher preferenceManager) {
    instance.analyticsPublisher = preferenceManager;
  }
}
