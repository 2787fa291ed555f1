/*
 * Assigns an analytics publisher to a StoryDetailFragment's field, overwriting any value set
 * earlier.
 */
package com.ixtetro.liveclass.ui;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class ScreenInjector {
    public static void injectAnalyticsPublisher(StoryDetailFragment storyDetailFragment, AnalyticsPublisher analyticsPublisher) {
        storyDetailFragment.analyticsPublisher = analyticsPublisher;
    }
}
