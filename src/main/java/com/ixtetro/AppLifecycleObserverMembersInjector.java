/*
 * Writes the given AnalyticsPublisher into an AppLifecycleObserver's analyticsPublisher field,
 * replacing any earlier value.
 */
package com.ixtetro;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class AppLifecycleObserverMembersInjector {
  public static void injectPreferences(AppLifecycleObserver instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }
}
