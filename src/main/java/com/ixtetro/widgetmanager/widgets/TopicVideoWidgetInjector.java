/*
 * Field injection for TopicVideoWidget. Separate static setters store its AnalyticsPublisher and
 * DeeplinkAction, without argument checks and in any order.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class TopicVideoWidgetInjector {


    public static void setAnalyticsPublisher(TopicVideoWidget topicVideoWidget, AnalyticsPublisher analyticsPublisher) {
        topicVideoWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(TopicVideoWidget topicVideoWidget, DeeplinkAction deeplinkAction) {
        topicVideoWidget.deeplinkAction = deeplinkAction;
    }
}
