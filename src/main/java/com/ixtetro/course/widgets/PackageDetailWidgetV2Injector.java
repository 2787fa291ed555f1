/*
 * Static setters for a PackageDetailWidgetV2: one writes analyticsPublisher and the other writes
 * deeplinkAction. Each call overwrites only its own field and accepts null.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PackageDetailWidgetV2Injector {

    public static void injectImageLoader(
            PackageDetailWidgetV2 fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkHandler(
            PackageDetailWidgetV2 fragment,
            DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }
}
