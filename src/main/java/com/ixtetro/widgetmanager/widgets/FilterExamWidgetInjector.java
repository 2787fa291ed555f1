/*
 * One static setter stores an AnalyticsPublisher in a FilterExamWidget's field by direct
 * assignment.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class FilterExamWidgetInjector {

    public static void setAnalyticsPublisher(FilterExamWidget filterExamWidget, AnalyticsPublisher analyticsPublisher) {

        filterExamWidget.analyticsPublisher = analyticsPublisher;
    }

}
