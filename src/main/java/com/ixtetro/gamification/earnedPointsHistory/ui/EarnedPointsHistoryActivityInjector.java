/*
 * Sets an EarnedPointsHistoryActivity's view model factory and network error handler by direct
 * assignment. The two methods are independent and may run in either order.
 */
package com.ixtetro.gamification.earnedPointsHistory.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.errorhandling.ErrorHandler;

public final class EarnedPointsHistoryActivityInjector {

    public static void injectViewModelFactory(EarnedPointsHistoryActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNetworkErrorHandler(EarnedPointsHistoryActivity instance, ErrorHandler networkErrorHandler) {
        instance.networkErrorHandler = networkErrorHandler;
    }

}
