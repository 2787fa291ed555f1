/*
 * Writes the analytics publisher, Android injector, app preferences and view model factory
 * straight into fields of a LibraryListingActivity, one static method per field. The methods are
 * independent: any order works, no argument is checked for null, and a repeated call overwrites
 * the field. The target fields must be reachable from this package for the assignments to compile.
 */
package com.ixtetro.librarylisting.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

import dagger.android.DispatchingAndroidInjector;

public final class LibraryListingActivityMembersInjector {
    public static void injectAnalyticsPublisher(LibraryListingActivity libraryListingActivity, AnalyticsPublisher analyticsPublisher) {
        libraryListingActivity.analyticsPublisher = analyticsPublisher;
    }

    public static void injectAndroidInjector(LibraryListingActivity libraryListingActivity, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        libraryListingActivity.androidInjector = dispatchingAndroidInjector;
    }

    public static void injectAppPreferences(LibraryListingActivity libraryListingActivity, AppPreferences appPreferences) {
        libraryListingActivity.appPreferences = appPreferences;
    }

    public static void injectViewModelFactory(LibraryListingActivity libraryListingActivity, ViewModelProvider.Factory viewModelFactory) {
        libraryListingActivity.viewModelFactory = viewModelFactory;
    }
}
