/*
 * Field injection for CarouselListWidget. Separate static setters assign its AnalyticsPublisher
 * and DeeplinkAction with no validation, so either may be called first or repeated.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CarouselListWidgetInjector {


    public static void setAnalyticsPublisher(CarouselListWidget carouselListWidget, AnalyticsPublisher analyticsPublisher) {
        carouselListWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(CarouselListWidget carouselListWidget, DeeplinkAction deeplinkAction) {
        carouselListWidget.deeplinkAction = deeplinkAction;
    }
}
