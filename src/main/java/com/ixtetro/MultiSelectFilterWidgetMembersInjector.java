/*
 * Writes an AnalyticsPublisher into a MultiSelectFilterWidget's analyticsPublisher field,
 * overwriting any earlier one.
 */
package com.ixtetro;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class MultiSelectFilterWidgetMembersInjector {
  public static void injectPreferences(MultiSelectFilterWidget instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }
}
