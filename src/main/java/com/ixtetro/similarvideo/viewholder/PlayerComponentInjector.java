/*
 * Static setters that put an AnalyticsPublisher and a DeeplinkAction into a PlayerFragment's
 * fields. The DeeplinkAction goes into the field named deeplinkNavigator.
 */
package com.ixtetro.similarvideo.viewholder;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PlayerComponentInjector {
    public static void injectAnalytics(PlayerFragment target, AnalyticsPublisher analytics) {
        target.analyticsPublisher = analytics;
    }

    public static void injectDeeplinkNavigator(PlayerFragment target, DeeplinkAction deeplinkAction) {
        target.deeplinkNavigator = deeplinkAction;
    }
}
