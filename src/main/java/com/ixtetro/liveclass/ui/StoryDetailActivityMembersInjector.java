/*
 * Sets the analytics publisher field of a StoryDetailActivity to the argument exactly as passed,
 * null included.
 */
package com.ixtetro.liveclass.ui;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class StoryDetailActivityMembersInjector {
    public static void injectAnalyticsPublisher(StoryDetailActivity storyDetailActivity, AnalyticsPublisher analyticsPublisher) {
        storyDetailActivity.analyticsPublisher = analyticsPublisher;
    }
}
