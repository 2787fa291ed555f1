package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

/**
 * Field setters for BookProgressWidget.
 */
public final class BookProgressWidgetInjector {


    /**
     * Despite its name, this fills analyticsPublisher.
     */
    public static void setNavigator(BookProgressWidget bookProgressWidget, AnalyticsPublisher analyticsPublisher) {
        bookProgressWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(BookProgressWidget bookProgressWidget, DeeplinkAction deeplinkAction) {
        bookProgressWidget.deeplinkAction = deeplinkAction;
    }
}
