/*
 * Assigns CourseSubjectWidget's analyticsPublisher and deeplinkAction from the arguments, each in
 * its own setter and without any validation.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseSubjectWidgetInjector {
    public static void injectAnalyticsTracker(CourseSubjectWidget courseSubjectWidget, AnalyticsPublisher analyticsPublisher) {
        courseSubjectWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * This touches deeplinkAction alone and does not depend on the analytics setter.
     */
    public static void injectDeeplinkNavigator(CourseSubjectWidget courseSubjectWidget, DeeplinkAction deeplinkAction) {
        courseSubjectWidget.deeplinkAction = deeplinkAction;
    }
}
