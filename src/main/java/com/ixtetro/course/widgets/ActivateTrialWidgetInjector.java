/*
 * Assigns ActivateTrialWidget's analyticsPublisher and deeplinkAction fields straight from the
 * arguments, one field per method, so the two calls may run in either order.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class ActivateTrialWidgetInjector {
    public static void injectAnalyticsTracker(ActivateTrialWidget activateTrialWidget, AnalyticsPublisher analyticsPublisher) {
        activateTrialWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Nothing is validated, so a null argument leaves the field null.
     */
    public static void injectDeeplinkNavigator(ActivateTrialWidget activateTrialWidget, DeeplinkAction deeplinkAction) {
        activateTrialWidget.deeplinkAction = deeplinkAction;
    }
}
