/*
 * Stores an analytics publisher in a LiveClassDetailFragment's field; the single method does
 * nothing beyond that assignment.
 */
package com.ixtetro.liveclass.ui;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class LiveClassItemMembersInjector {
    public static void injectAnalyticsPublisher(LiveClassDetailFragment liveClassDetailFragment, AnalyticsPublisher analyticsPublisher) {
        liveClassDetailFragment.analyticsPublisher = analyticsPublisher;
    }
}
