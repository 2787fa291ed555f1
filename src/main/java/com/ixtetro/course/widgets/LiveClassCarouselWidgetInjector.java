/*
 * Two static setters store an AnalyticsPublisher and a DeeplinkAction on a
 * LiveClassCarouselWidget, so both fields must be reachable from this package.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class LiveClassCarouselWidgetInjector {
    public static void injectAnalyticsTracker(LiveClassCarouselWidget liveClassCarouselWidget, AnalyticsPublisher analyticsPublisher) {
        liveClassCarouselWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * The reference is kept as passed, so null is stored and not rejected.
     */
    public static void injectDeeplinkNavigator(LiveClassCarouselWidget liveClassCarouselWidget, DeeplinkAction deeplinkAction) {
        liveClassCarouselWidget.deeplinkAction = deeplinkAction;
    }
}
