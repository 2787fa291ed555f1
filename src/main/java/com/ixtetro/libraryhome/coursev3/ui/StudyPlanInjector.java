/*
 * Static setters that write a CourseInfoScreen's ViewModel factory and analytics publisher fields.
 * The calls are independent assignments, so their order does not matter.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class StudyPlanInjector {

    public static void injectViewModelFactory(CourseInfoScreen instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsPublisher(CourseInfoScreen instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

}
