/*
 * Injects an analytics publisher, a deeplink action and a view model factory into a
 * HomeWorkActivity by assigning each to its field. The three methods share no state and need no
 * fixed order, and null arguments are stored unchanged.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class HomeWorkActivityMembersInjector {
    public static void injectAnalyticsPublisher(HomeWorkActivity homeWorkActivity, AnalyticsPublisher analyticsPublisher) {
        homeWorkActivity.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkAction(HomeWorkActivity homeWorkActivity, DeeplinkAction deeplinkAction) {
        homeWorkActivity.deeplinkAction = deeplinkAction;
    }

    public static void injectViewModelFactory(HomeWorkActivity homeWorkActivity, ViewModelProvider.Factory viewModelFactory) {
        homeWorkActivity.viewModelFactory = viewModelFactory;
    }
}
