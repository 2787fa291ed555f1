/*
 * Static setters that fill a CourseDetailActivityV3's ViewModel factory, analytics publisher and
 * DispatchingAndroidInjector fields. Dagger's Android support uses the dispatching injector to
 * inject children the activity hosts. Each setter writes one field with the given value and leaves
 * the others untouched.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.android.DispatchingAndroidInjector;

public final class CourseDetailActivityInjector {
    public static void injectViewModelFactory(CourseDetailActivityV3 instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsPublisher(CourseDetailActivityV3 instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDispatchingAndroidInjector(CourseDetailActivityV3 instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
