/*
 * Fills the four fields a GamePointsActivity depends on: the dispatching Android injector, the
 * view model factory, the network error handler and the screen navigator. Each static method is a
 * bare assignment with no null check. The caller decides the order and must finish all four before
 * the activity uses them.
 */
package com.ixtetro.gamification.gamepoints.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.errorhandling.ErrorHandler;
import com.ixtetro.screennavigator.ScreenNavigator;

import dagger.android.DispatchingAndroidInjector;

public final class GamePointsActivityInjector {

    public static void injectAndroidInjector(GamePointsActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.dispatchingAndroidInjector = androidInjector;
    }

    public static void injectViewModelFactory(GamePointsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNetworkErrorHandler(GamePointsActivity instance, ErrorHandler networkErrorHandler) {
        instance.networkErrorHandler = networkErrorHandler;
    }

    public static void injectNavigator(GamePointsActivity instance, ScreenNavigator navigator) {
        instance.navigator = navigator;
    }

}
