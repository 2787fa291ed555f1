/*
 * Three independent static setters fill a DailyQuizWidget's analyticsPublisher, checkQuizAttempted
 * and deeplinkAction fields by direct assignment. None checks its argument, and call order has no
 * effect on the result.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.domain.common.interactor.CheckQuizAttempted;

public final class DailyQuizWidgetInjector {


    public static void setAnalyticsPublisher(DailyQuizWidget dailyQuizWidget, AnalyticsPublisher analyticsPublisher) {
        dailyQuizWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Supplies the widget with the CheckQuizAttempted interactor; this is the only setter in this
     * package that injects that type.
     */
    public static void setCheckQuizAttempted(DailyQuizWidget dailyQuizWidget, CheckQuizAttempted checkQuizAttempted) {
        dailyQuizWidget.checkQuizAttempted = checkQuizAttempted;
    }

    public static void setDeeplinkHandler(DailyQuizWidget dailyQuizWidget, DeeplinkAction deeplinkAction) {
        dailyQuizWidget.deeplinkAction = deeplinkAction;
    }
}
