/*
 * Sets a GameLeaderBoardActivity's dispatching Android injector, view model factory and network
 * error handler through three static methods, each assigning one field with no check. The methods
 * do not depend on each other, so any call order gives the same result.
 */
package com.ixtetro.gamification.leaderboard.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.errorhandling.ErrorHandler;

import dagger.android.DispatchingAndroidInjector;

public final class GameLeaderBoardActivityInjector {

    public static void injectAndroidInjector(com.ixtetro.gamification.leaderboard.ui.GameLeaderBoardActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.dispatchingAndroidInjector = androidInjector;
    }

    public static void injectViewModelFactory(com.ixtetro.gamification.leaderboard.ui.GameLeaderBoardActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNetworkErrorHandler(com.ixtetro.gamification.leaderboard.ui.GameLeaderBoardActivity instance, ErrorHandler networkErrorHandler) {
        instance.networkErrorHandler = networkErrorHandler;
    }

}
