/*
 * Injects a FriendBadgesActivity by writing the view model factory and the network error handler
 * straight into its fields. Nothing is validated, so a null value is stored as given.
 */
package com.ixtetro.gamification.friendbadgesscreen.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.errorhandling.ErrorHandler;

public final class FriendBadgesActivityInjector {

    public static void injectViewModelFactory(FriendBadgesActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNetworkErrorHandler(FriendBadgesActivity instance, ErrorHandler networkErrorHandler) {
        instance.networkErrorHandler = networkErrorHandler;
    }

}
