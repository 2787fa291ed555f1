/*
 * Two independent static setters write an AnalyticsPublisher and a DeeplinkAction into a
 * VerticalListWidget. Neither validates its input, and a second call replaces the earlier value.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class VerticalListWidgetInjector {


    public static void setAnalyticsPublisher(VerticalListWidget verticalListWidget, AnalyticsPublisher analyticsPublisher) {
        verticalListWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(VerticalListWidget verticalListWidget, DeeplinkAction deeplinkAction) {
        verticalListWidget.deeplinkAction = deeplinkAction;
    }
}
