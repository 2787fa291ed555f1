/*
 * Static setters that assign an analytics publisher and a deeplink action straight into a
 * CourseItemViewHolder's fields. Each call replaces whatever the field held, and no value is
 * checked for null.
 */
package com.ixtetro.libraryhome.course.ui;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.course.widgets.CourseItemViewHolder;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseItemInjector {
    public static void injectAnalyticsPublisher(CourseItemViewHolder instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkAction(CourseItemViewHolder instance, DeeplinkAction DeeplinkAction) {
        instance.deeplinkAction = DeeplinkAction;
    }
}
