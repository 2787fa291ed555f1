/*
 * Sets the analyticsPublisher field of a VideoAnalyticsHolder directly to the given publisher.
 */
package com.ixtetro.video;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PlayerMemberInjector {
    public static void injectDependency(VideoAnalyticsHolder holder, AnalyticsPublisher analyticsPublisher) {
        holder.analyticsPublisher = analyticsPublisher;
    }
}
