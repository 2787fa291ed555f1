/*
 * Stores the given AnalyticsPublisher in a SimilarVideoViewHolder's analyticsPublisher field,
 * unchecked.
 */
package com.ixtetro.similarvideo.viewholder;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PlayerFieldInjector {
    public static void injectAnalytics(SimilarVideoViewHolder target, AnalyticsPublisher analytics) {
        target.analyticsPublisher = analytics;
    }
}
