/*
 * Static setters that write an AnalyticsPublisher and a DeeplinkAction into a PaidCourseWidget.
 * The calls are independent of each other, and each leaves the other field untouched.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PaidCourseWidgetInjector {

    public static void injectImageLoader(
            PaidCourseWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }


    public static void injectDeeplinkHandler(
            PaidCourseWidget fragment,
            DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }
}
