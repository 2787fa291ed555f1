/*
 * Static setters that put a DeeplinkAction (into deeplinkNavigator) and an AnalyticsPublisher into
 * a NoDataViewHolder. Each writes one field, in any order.
 */
package com.ixtetro.similarvideo.viewholder;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class PlayerHolderInjector {
    public static void injectDeeplinkNavigator(NoDataViewHolder target, DeeplinkAction deeplinkAction) {
        target.deeplinkNavigator = deeplinkAction;
    }

    public static void injectAnalytics(NoDataViewHolder target, AnalyticsPublisher analytics) {
        target.analyticsPublisher = analytics;
    }
}
