/*
 * Static setters that place an analytics publisher and a deeplink action into a
 * CouponBannerWidget's fields. Each replaces the current field value and performs no null check.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CouponBannerInjector {
    public static void injectAnalyticsPublisher(CouponBannerWidget instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkAction(CouponBannerWidget instance, DeeplinkAction deeplinkAction) {
        instance.deeplinkAction = deeplinkAction;
    }
}
