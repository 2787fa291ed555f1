/*
 * Puts the given AnalyticsPublisher and DeeplinkAction into MyPlanWidget's matching fields, with
 * the two setters independent of each other.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class MyPlanWidgetInjector {
    public static void injectAnalyticsTracker(MyPlanWidget myPlanWidget, AnalyticsPublisher analyticsPublisher) {
        myPlanWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * A second call overwrites the earlier deeplinkAction.
     */
    public static void injectDeeplinkNavigator(MyPlanWidget myPlanWidget, DeeplinkAction deeplinkAction) {
        myPlanWidget.deeplinkAction = deeplinkAction;
    }
}
