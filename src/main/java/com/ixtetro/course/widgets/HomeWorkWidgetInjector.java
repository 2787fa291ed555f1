/*
 * Sets HomeWorkWidget's analyticsPublisher and deeplinkAction fields from the arguments, each
 * setter writing a single field.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class HomeWorkWidgetInjector {
    public static void injectAnalyticsTracker(HomeWorkWidget homeWorkWidget, AnalyticsPublisher analyticsPublisher) {
        homeWorkWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * A null argument leaves deeplinkAction null, since nothing is validated.
     */
    public static void injectDeeplinkNavigator(HomeWorkWidget homeWorkWidget, DeeplinkAction deeplinkAction) {
        homeWorkWidget.deeplinkAction = deeplinkAction;
    }
}
