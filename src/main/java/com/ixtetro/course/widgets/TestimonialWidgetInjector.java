/*
 * Copies an AnalyticsPublisher and a DeeplinkAction into TestimonialWidget's like-named fields, so
 * both must be visible within this package.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class TestimonialWidgetInjector {
    public static void injectAnalyticsTracker(TestimonialWidget testimonialWidget, AnalyticsPublisher analyticsPublisher) {
        testimonialWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Each setter stands alone, and this one does not validate its argument.
     */
    public static void injectDeeplinkNavigator(TestimonialWidget testimonialWidget, DeeplinkAction deeplinkAction) {
        testimonialWidget.deeplinkAction = deeplinkAction;
    }
}
