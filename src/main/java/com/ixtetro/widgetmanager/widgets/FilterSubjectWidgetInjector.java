package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

/**
 * Field setters for FilterSubjectWidget.
 */
public final class FilterSubjectWidgetInjector {

    /**
     * Despite its name, this fills analyticsPublisher.
     */
    public static void setNavigator(FilterSubjectWidget filterSubjectWidget, AnalyticsPublisher analyticsPublisher) {
        filterSubjectWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(FilterSubjectWidget filterSubjectWidget, DeeplinkAction deeplinkAction) {
        filterSubjectWidget.deeplinkAction = deeplinkAction;
    }

}
