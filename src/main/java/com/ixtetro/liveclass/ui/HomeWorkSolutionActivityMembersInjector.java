/*
 * Gives a HomeWorkSolutionActivity its deeplink action and view model factory through two
 * independent static assignments; a later call replaces the earlier value, and null is accepted.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.deeplink.DeeplinkAction;

public final class HomeWorkSolutionActivityMembersInjector {
    public static void injectDeeplinkAction(HomeWorkSolutionActivity homeWorkSolutionActivity, DeeplinkAction deeplinkAction) {
        homeWorkSolutionActivity.deeplinkAction = deeplinkAction;
    }

    public static void injectViewModelFactory(HomeWorkSolutionActivity homeWorkSolutionActivity, ViewModelProvider.Factory viewModelFactory) {
        homeWorkSolutionActivity.viewModelFactory = viewModelFactory;
    }
}
