/*
 * Each method stores one collaborator on a CourseCarouselChildWidget, the AnalyticsPublisher or
 * the DeeplinkAction, and neither method relies on the other having run.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseCarouselChildWidgetInjector {
    public static void injectAnalyticsTracker(CourseCarouselChildWidget courseCarouselChildWidget, AnalyticsPublisher analyticsPublisher) {
        courseCarouselChildWidget.analyticsPublisher = analyticsPublisher;
    }

    /**
     * A later call replaces any deeplinkAction set earlier on the same widget.
     */
    public static void injectDeeplinkNavigator(CourseCarouselChildWidget courseCarouselChildWidget, DeeplinkAction deeplinkAction) {
        courseCarouselChildWidget.deeplinkAction = deeplinkAction;
    }
}
