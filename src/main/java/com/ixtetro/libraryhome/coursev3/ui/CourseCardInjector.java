/*
 * Static setters for a CourseCardWidget that write its ViewModel factory and analytics publisher
 * fields directly, replacing any prior value, with no checks.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseCardInjector {

    public static void injectViewModelFactory(CourseCardWidget instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsPublisher(CourseCardWidget instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

}
