/*
 * Static setters that fill a CourseBaseFragment's analytics publisher and ViewModel factory
 * fields. The method named injectRepository writes the analyticsPublisher field, not a repository.
 */
package com.ixtetro.libraryhome.course.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class CourseFragmentInjector {
    public static void injectRepository(CourseBaseFragment instance, AnalyticsPublisher repository) {
        instance.analyticsPublisher =repository;
    }

    public static void injectViewModelFactory(CourseBaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
