package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

/**
 * Field setters for VideoBannerAutoplayChildWidget, each overwriting the previous value.
 */
public final class VideoBannerAutoplayChildWidgetInjector {


    /**
     * Despite its name, this fills analyticsPublisher.
     */
    public static void setNavigator(VideoBannerAutoplayChildWidget videoBannerAutoplayChildWidget, AnalyticsPublisher analyticsPublisher) {
        videoBannerAutoplayChildWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(VideoBannerAutoplayChildWidget videoBannerAutoplayChildWidget, DeeplinkAction deeplinkAction) {
        videoBannerAutoplayChildWidget.deeplinkAction = deeplinkAction;
    }

}
