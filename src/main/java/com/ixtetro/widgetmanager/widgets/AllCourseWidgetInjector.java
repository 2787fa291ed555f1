/*
 * Field injection for AllCourseWidget2. One static setter stores an AnalyticsPublisher and another
 * stores a DeeplinkAction, each by direct assignment, so the widget's fields must stay
 * package-visible.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class AllCourseWidgetInjector {


    public static void setAnalyticsPublisher(AllCourseWidget2 allCourseWidget, AnalyticsPublisher analyticsPublisher) {
        allCourseWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(AllCourseWidget2 allCourseWidget, DeeplinkAction deeplinkAction) {
        allCourseWidget.deeplinkAction = deeplinkAction;
    }
}
