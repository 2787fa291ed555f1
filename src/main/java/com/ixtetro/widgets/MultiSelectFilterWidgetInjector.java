/*
 * Stores the given AnalyticsPublisher in the MultiSelectFilterWidgetV2's analyticsPublisher field
 * with no null check, replacing any earlier value.
 */
package com.ixtetro.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class MultiSelectFilterWidgetInjector {
    public static void injectMultiSelectFilterDependency(MultiSelectFilterWidgetV2 multiSelectFilterWidget, AnalyticsPublisher analyticsPublisher) {
        multiSelectFilterWidget.analyticsPublisher = analyticsPublisher;
    }
}
