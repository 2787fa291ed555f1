/*
 * Assigns PurchasedClassesWidget's analyticsPublisher and deeplinkAction straight from the
 * arguments, so both fields must be visible within com.ixtetro.course.widgets.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PurchasedClassesWidgetInjector {
    public static void injectAnalyticsTracker(PurchasedClassesWidget purchasedClassesWidget, AnalyticsPublisher analyticsPublisher) {
        purchasedClassesWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * The two setters write separate fields, so their calling order does not matter.
     */
    public static void injectDeeplinkNavigator(PurchasedClassesWidget purchasedClassesWidget, DeeplinkAction deeplinkAction) {
        purchasedClassesWidget.deeplinkAction = deeplinkAction;
    }
}
