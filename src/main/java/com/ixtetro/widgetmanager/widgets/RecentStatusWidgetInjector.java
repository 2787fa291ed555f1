/*
 * Independent static setters assign an AnalyticsPublisher and a DeeplinkAction to a
 * RecentStatusWidget's fields. Neither validates its argument, and call order does not matter.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class RecentStatusWidgetInjector {

    public static void setAnalyticsPublisher(RecentStatusWidget recentStatusWidget, AnalyticsPublisher analyticsPublisher) {
        recentStatusWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(RecentStatusWidget recentStatusWidget, DeeplinkAction deeplinkAction) {
        recentStatusWidget.deeplinkAction = deeplinkAction;
    }
}
