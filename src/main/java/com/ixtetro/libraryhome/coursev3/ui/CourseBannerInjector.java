/*
 * Static setters that assign a ViewModel factory and an analytics publisher into a
 * CourseDetailScreen's fields. Each overwrites its field directly, and neither depends on the
 * other being called first.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseBannerInjector {

    public static void injectViewModelFactory(CourseDetailScreen instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsPublisher(CourseDetailScreen instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

}
