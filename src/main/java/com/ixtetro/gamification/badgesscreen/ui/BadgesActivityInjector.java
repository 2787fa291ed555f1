/*
 * Sets the four dependencies a BadgesActivity needs by writing straight into its fields, one
 * static method per field. Each method only assigns, so a caller must run them before the activity
 * reads those fields. A null argument is stored as is.
 */
package com.ixtetro.gamification.badgesscreen.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.errorhandling.ErrorHandler;
import com.ixtetro.screennavigator.ScreenNavigator;

import dagger.android.DispatchingAndroidInjector;

public final class BadgesActivityInjector {

    public static void injectAndroidInjector(BadgesActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.dispatchingAndroidInjector = androidInjector;
    }

    public static void injectViewModelFactory(BadgesActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNetworkErrorHandler(BadgesActivity instance, ErrorHandler networkErrorHandler) {
        instance.networkErrorHandler = networkErrorHandler;
    }

    public static void injectNavigator(BadgesActivity instance, ScreenNavigator navigator) {
        instance.navigator = navigator;
    }

}
