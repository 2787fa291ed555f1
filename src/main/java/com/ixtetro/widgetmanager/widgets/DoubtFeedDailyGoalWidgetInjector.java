/*
 * Injects an AnalyticsPublisher and a DeeplinkAction into a DoubtFeedDailyGoalWidget through plain
 * field writes. The two setters are independent, and repeating either replaces the earlier value.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class DoubtFeedDailyGoalWidgetInjector {


    public static void setAnalyticsPublisher(DoubtFeedDailyGoalWidget doubtFeedDailyGoalWidget, AnalyticsPublisher analyticsPublisher) {
        doubtFeedDailyGoalWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(DoubtFeedDailyGoalWidget doubtFeedDailyGoalWidget, DeeplinkAction deeplinkAction) {
        doubtFeedDailyGoalWidget.deeplinkAction = deeplinkAction;
    }

}
