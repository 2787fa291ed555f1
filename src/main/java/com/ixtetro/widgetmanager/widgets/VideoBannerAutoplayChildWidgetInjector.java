/*
 * Assigns an AnalyticsPublisher and a DeeplinkAction directly to a
 * VideoBannerAutoplayChildWidget's fields through two static setters. They are independent of each
 * other, so call order does not matter, and nulls are stored as given.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class VideoBannerAutoplayChildWidgetInjector {


    public static void setAnalyticsPublisher(VideoBannerAutoplayChildWidget videoBannerAutoplayChildWidget, AnalyticsPublisher analyticsPublisher) {
        videoBannerAutoplayChildWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(VideoBannerAutoplayChildWidget videoBannerAutoplayChildWidget, DeeplinkAction deeplinkAction) {
        videoBannerAutoplayChildWidget.deeplinkAction = deeplinkAction;
    }

}
