/*
 * Static setters that assign a TimetableActivity's ViewModel factory and its
 * DispatchingAndroidInjector, which Dagger's Android support uses to inject components the
 * activity hosts. Each is a single field write.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class TimetableActivityInjector {

    public static void injectViewModelFactory(TimetableActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectDispatchingAndroidInjector(TimetableActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

}
