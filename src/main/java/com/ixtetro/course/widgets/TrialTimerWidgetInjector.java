/*
 * Static setters that place an AnalyticsPublisher and a DeeplinkAction into a TrialTimerWidget.
 * Each call writes one field only and checks nothing.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class TrialTimerWidgetInjector {

    public static void injectImageLoader(
            TrialTimerWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkHandler(
            TrialTimerWidget fragment,
            DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }
}
