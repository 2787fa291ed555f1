/*
 * Static setters that write a CourseListFragment's analytics publisher, deeplink action and
 * ViewModel factory fields one at a time. No setter depends on another, so they may run in any
 * order, and each replaces the previous field value.
 */
package com.ixtetro.libraryhome.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class CourseListInjector {

    public static void injectAnalyticsPublisher(CourseListFragment instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkAction(CourseListFragment instance, DeeplinkAction deepLink) {
        instance.deeplinkAction = deepLink;
    }

    public static void injectViewModelFactory(CourseListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
