/*
 * Two static setters store an AnalyticsPublisher and a DeeplinkAction on a
 * PurchasedCourseListWidget, each by plain assignment and without validating its argument.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PurchasedCourseListWidgetInjector {
    public static void injectAnalyticsTracker(PurchasedCourseListWidget purchasedCourseListWidget, AnalyticsPublisher analyticsPublisher) {
        purchasedCourseListWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Calling this again replaces the deeplinkAction stored earlier on the same widget.
     */
    public static void injectDeeplinkNavigator(PurchasedCourseListWidget purchasedCourseListWidget, DeeplinkAction deeplinkAction) {
        purchasedCourseListWidget.deeplinkAction = deeplinkAction;
    }
}
