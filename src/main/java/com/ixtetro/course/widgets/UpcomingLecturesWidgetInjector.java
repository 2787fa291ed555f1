/*
 * Static setters for an UpcomingLecturesWidget that assign its analyticsPublisher and
 * deeplinkAction fields. Either may be called first, and repeated calls keep the last value.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class UpcomingLecturesWidgetInjector {

    public static void injectImageLoader(
            UpcomingLecturesWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkHandler(
            UpcomingLecturesWidget fragment,
            DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }
}
