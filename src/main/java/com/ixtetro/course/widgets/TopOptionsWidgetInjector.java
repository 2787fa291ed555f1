/*
 * Static setters for a TopOptionsWidget, assigning its analyticsPublisher and deeplinkAction
 * fields. The two calls are separate, order does not matter, and null is stored as is.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class TopOptionsWidgetInjector {

    public static void injectImageLoader(
            TopOptionsWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkHandler(
            TopOptionsWidget fragment,
            DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }

}
