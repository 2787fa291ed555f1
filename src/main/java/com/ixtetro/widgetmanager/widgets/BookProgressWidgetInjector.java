/*
 * Two static setters inject an AnalyticsPublisher and a DeeplinkAction into a BookProgressWidget
 * by direct field writes. They are order-independent, and a later call overwrites an earlier one.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class BookProgressWidgetInjector {


    public static void setAnalyticsPublisher(BookProgressWidget bookProgressWidget, AnalyticsPublisher analyticsPublisher) {
        bookProgressWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(BookProgressWidget bookProgressWidget, DeeplinkAction deeplinkAction) {
        bookProgressWidget.deeplinkAction = deeplinkAction;
    }
}
