/*
 * Fills AllClassesWidget's analyticsPublisher and deeplinkAction by direct assignment, so both
 * fields must be visible inside com.ixtetro.course.widgets.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class AllClassesWidgetInjector {
    public static void injectAnalyticsTracker(AllClassesWidget allClassesWidget, AnalyticsPublisher analyticsPublisher) {
        allClassesWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * A second call replaces the reference stored by the first.
     */
    public static void injectDeeplinkNavigator(AllClassesWidget allClassesWidget, DeeplinkAction deeplinkAction) {
        allClassesWidget.deeplinkAction = deeplinkAction;
    }
}
