/*
 * Static setters for a ViewAllWidget that assign its analyticsPublisher and deeplinkAction fields.
 * The calls are independent and neither validates its argument.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class ViewAllWidgetInjector {

    public static void injectImageLoader(
            ViewAllWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkHandler(
            ViewAllWidget fragment,
            DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }
}
