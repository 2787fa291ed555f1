/*
 * Field injection for AskedQuestionWidget. analyticsPublisher and deeplinkAction are assigned
 * directly, in whatever order the caller chooses, with no argument checks.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class AskedQuestionWidgetInjector {


    public static void setAnalyticsPublisher(AskedQuestionWidget askedQuestionWidget, AnalyticsPublisher analyticsPublisher) {
        askedQuestionWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(AskedQuestionWidget askedQuestionWidget, DeeplinkAction deeplinkAction) {
        askedQuestionWidget.deeplinkAction = deeplinkAction;
    }
}
