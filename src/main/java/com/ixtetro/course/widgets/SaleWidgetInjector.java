/*
 * Static setters that write an AnalyticsPublisher and a DeeplinkAction into a SaleWidget's
 * matching fields. Each call is independent and does no validation.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class SaleWidgetInjector {

    public static void injectImageLoader(
            SaleWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkHandler(
            SaleWidget fragment,
            DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }
}
