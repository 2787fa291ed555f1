/*
 * Injects an AnalyticsPublisher and a DeeplinkAction into a TopicBoosterWidget by direct field
 * assignment. A repeated call overwrites, and the fields must stay package-visible.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class TopicBoosterWidgetInjector {


    public static void setAnalyticsPublisher(TopicBoosterWidget topicBoosterWidget, AnalyticsPublisher analyticsPublisher) {
        topicBoosterWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(TopicBoosterWidget topicBoosterWidget, DeeplinkAction deeplinkAction) {
        topicBoosterWidget.deeplinkAction = deeplinkAction;
    }
}
