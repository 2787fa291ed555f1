/*
 * Stores the given AnalyticsPublisher in the TopicsCoveredWidget's analyticsPublisher field with
 * no null check, replacing any earlier value.
 */
package com.ixtetro.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class TopicsCoveredWidgetInjector {
    public static void injectTopicsCoveredDependency(TopicsCoveredWidget topicsCoveredWidget, AnalyticsPublisher analyticsPublisher) {
        topicsCoveredWidget.analyticsPublisher = analyticsPublisher;
    }
}
