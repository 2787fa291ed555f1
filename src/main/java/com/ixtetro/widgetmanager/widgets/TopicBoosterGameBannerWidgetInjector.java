/*
 * Two static setters assign an AnalyticsPublisher and a DeeplinkAction to a
 * TopicBoosterGameBannerWidget's fields by plain writes. Each is independent and unchecked, so
 * either can run first.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class TopicBoosterGameBannerWidgetInjector {


    public static void setAnalyticsPublisher(TopicBoosterGameBannerWidget gameBannerWidget, AnalyticsPublisher analyticsPublisher) {
        gameBannerWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(TopicBoosterGameBannerWidget gameBannerWidget, DeeplinkAction deeplinkAction) {
        gameBannerWidget.deeplinkAction = deeplinkAction;
    }
}
