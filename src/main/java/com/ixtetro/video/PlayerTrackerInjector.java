/*
 * Assigns the given publisher directly to a VideoPlayer's tracker field.
 */
package com.ixtetro.video;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PlayerTrackerInjector {

    public static void injectTracker(VideoPlayer player, AnalyticsPublisher tracker) {
        player.tracker = tracker;
    }
}
