/*
 * Sets PlanTypeTabWidget's analyticsPublisher from the argument and touches no other field.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PlanTypeTabWidgetInjector {
    public static void injectAnalyticsTracker(PlanTypeTabWidget planTypeTabWidget, AnalyticsPublisher analyticsPublisher) {
        planTypeTabWidget.analyticsPublisher = analyticsPublisher;
    }
}
