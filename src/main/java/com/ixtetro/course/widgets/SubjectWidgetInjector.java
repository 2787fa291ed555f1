/*
 * Assigns SubjectWidget's analyticsPublisher and deeplinkAction fields straight from the
 * arguments, with the two setters independent of each other.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class SubjectWidgetInjector {
    public static void injectAnalyticsTracker(SubjectWidget subjectWidget, AnalyticsPublisher analyticsPublisher) {
        subjectWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * A null argument is stored unchanged.
     */
    public static void injectDeeplinkNavigator(SubjectWidget subjectWidget, DeeplinkAction deeplinkAction) {
        subjectWidget.deeplinkAction = deeplinkAction;
    }
}
