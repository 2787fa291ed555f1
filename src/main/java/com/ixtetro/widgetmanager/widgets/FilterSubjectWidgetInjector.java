/*
 * Two independent static setters write an AnalyticsPublisher and a DeeplinkAction into a
 * FilterSubjectWidget's fields. A repeated call overwrites the value, and nulls are stored as
 * given.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class FilterSubjectWidgetInjector {

    public static void setAnalyticsPublisher(FilterSubjectWidget filterSubjectWidget, AnalyticsPublisher analyticsPublisher) {
        filterSubjectWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(FilterSubjectWidget filterSubjectWidget, DeeplinkAction deeplinkAction) {
        filterSubjectWidget.deeplinkAction = deeplinkAction;
    }

}
