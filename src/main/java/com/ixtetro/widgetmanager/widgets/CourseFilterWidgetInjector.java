/*
 * One static setter writes an AnalyticsPublisher straight into a CourseFilterWidget's field, which
 * must remain package-accessible.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseFilterWidgetInjector {


    public static void setAnalyticsPublisher(CourseFilterWidget courseFilterWidget, AnalyticsPublisher analyticsPublisher) {
        courseFilterWidget.analyticsPublisher = analyticsPublisher;
    }
}
