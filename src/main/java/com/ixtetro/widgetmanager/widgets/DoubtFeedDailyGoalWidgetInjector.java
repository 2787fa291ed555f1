package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

/**
 * Field setters for DoubtFeedDailyGoalWidget.
 */
public final class DoubtFeedDailyGoalWidgetInjector {


    /**
     * Despite its name, this fills analyticsPublisher.
     */
    public static void setNavigator(DoubtFeedDailyGoalWidget doubtFeedDailyGoalWidget, AnalyticsPublisher analyticsPublisher) {
        doubtFeedDailyGoalWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(DoubtFeedDailyGoalWidget doubtFeedDailyGoalWidget, DeeplinkAction deeplinkAction) {
        doubtFeedDailyGoalWidget.deeplinkAction = deeplinkAction;
    }

}
