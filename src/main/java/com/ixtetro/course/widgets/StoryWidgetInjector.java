/*
 * Puts an AnalyticsPublisher and a DeeplinkAction into StoryWidget's matching fields, one per
 * static method.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class StoryWidgetInjector {
    public static void injectAnalyticsTracker(StoryWidget storyWidget, AnalyticsPublisher analyticsPublisher) {
        storyWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * A repeated call overwrites the earlier deeplinkAction.
     */
    public static void injectDeeplinkNavigator(StoryWidget storyWidget, DeeplinkAction deeplinkAction) {
        storyWidget.deeplinkAction = deeplinkAction;
    }
}
