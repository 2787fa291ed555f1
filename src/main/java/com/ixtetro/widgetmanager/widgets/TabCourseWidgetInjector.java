/*
 * One static setter writes an AnalyticsPublisher directly into a TabCourseWidget's
 * analyticsPublisher field.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class TabCourseWidgetInjector {


    public static void setAnalyticsPublisher(TabCourseWidget tabCourseWidget, AnalyticsPublisher analyticsPublisher) {
        tabCourseWidget.analyticsPublisher = analyticsPublisher;
    }
}
