/*
 * Static setters that place an AnalyticsPublisher and a DeeplinkAction into a
 * PackageDetailWidget's fields. The two calls touch separate fields, so either order works, and
 * neither validates its argument.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PackageDetailWidgetInjector {

    public static void injectImageLoader(
            PackageDetailWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkHandler(
            PackageDetailWidget fragment,
            DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }
}
