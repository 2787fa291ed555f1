/*
 * Static setters that assign an analytics publisher and a ViewModel factory into the matching
 * fields of the CourseFragment in this package, overwriting any earlier value without checks.
 */
package com.ixtetro.libraryhome.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseViewInjector {
    public static void injectAnalyticsPublisher(CourseFragment instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

    public static void injectViewModelFactory(CourseFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
