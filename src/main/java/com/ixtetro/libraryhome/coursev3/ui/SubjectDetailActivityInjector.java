/*
 * Static setters that assign a ViewModel factory and an analytics publisher into a
 * SubjectDetailActivity's fields by direct field access, so those fields cannot be private.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class SubjectDetailActivityInjector {

    public static void injectViewModelFactory(SubjectDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsPublisher(SubjectDetailActivity instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

}
