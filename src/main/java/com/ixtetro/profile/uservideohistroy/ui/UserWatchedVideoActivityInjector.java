/*
 * Writes three dependencies into a UserWatchedVideoActivity's fields: the ViewModelProvider
 * factory, the dispatching Android injector and the screen navigator. Each static method is a
 * single assignment with no null check, and the methods do not depend on one another's order.
 */
package com.ixtetro.profile.uservideohistroy.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

import dagger.android.DispatchingAndroidInjector;

public final class UserWatchedVideoActivityInjector {

    public static void injectViewModelFactory(final UserWatchedVideoActivity userWatchedVideoActivity,
                                              final ViewModelProvider.Factory viewModelFactory) {
        userWatchedVideoActivity.viewModelFactory = viewModelFactory;
    }

    public static void injectAndroidInjector(final UserWatchedVideoActivity userWatchedVideoActivity,
                                             final DispatchingAndroidInjector<Object> androidInjection) {
        userWatchedVideoActivity.androidInjector = androidInjection;
    }

    public static void injectScreenNavigator(final UserWatchedVideoActivity userWatchedVideoActivity,
                                             final ScreenNavigator screenNavigator) {
        // The navigator is stored as passed in, without any wrapping.
        userWatchedVideoActivity.screenNavigator = screenNavigator;
    }
}
