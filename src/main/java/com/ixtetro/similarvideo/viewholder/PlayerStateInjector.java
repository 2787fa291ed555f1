/*
 * Stores the given AnalyticsPublisher in a PlayerState's analyticsPublisher field, unchecked.
 */
package com.ixtetro.similarvideo.viewholder;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PlayerStateInjector {
    public static void injectAnalytics(PlayerState target, AnalyticsPublisher analytics) {
        target.analyticsPublisher = analytics;
    }
}
