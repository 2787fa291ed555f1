/*
 * Field injection for FeedBannerWidget. Two static setters assign its AnalyticsPublisher and
 * DeeplinkAction directly, in any order, with no validation.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class FeedBannerWidgetInjector {


    public static void setAnalyticsPublisher(FeedBannerWidget feedBannerWidget, AnalyticsPublisher analyticsPublisher) {
        feedBannerWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(FeedBannerWidget feedBannerWidget, DeeplinkAction deeplinkActionn) {
        feedBannerWidget.deeplinkAction = deeplinkActionn;
    }
}
