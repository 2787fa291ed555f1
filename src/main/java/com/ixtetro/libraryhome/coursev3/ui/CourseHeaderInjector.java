/*
 * Static setters that place a ViewModel factory and an analytics publisher into a
 * CourseListScreen's fields, overwriting whatever they held. Both are plain assignments with no
 * checks.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseHeaderInjector {

    public static void injectViewModelFactory(CourseListScreen instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsPublisher(CourseListScreen instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

}
