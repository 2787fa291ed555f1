/*
 * Static setters that write an AnalyticsPublisher and a DeeplinkAction into an
 * UpcomingLiveClassWidget. Each call touches a single field, and null arguments are stored
 * unchanged.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class UpcomingLiveClassWidgetInjector {

    public static void injectImageLoader(
            UpcomingLiveClassWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkHandler(
            UpcomingLiveClassWidget fragment,
            DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }
}
