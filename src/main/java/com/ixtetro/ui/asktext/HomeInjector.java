/*
 * Copies three collaborators into AskTextFragment's fields, a ViewModel factory, an analytics
 * publisher and a network helper. Each static setter handles one field and stores its argument as
 * given, with no null check.
 */
package com.ixtetro.ui.asktext;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.utils.NetworkUtil;

/**
 * Field setters for AskTextFragment.
 */
public final class HomeInjector {
    /**
     * The field is written directly rather than through a setter, so it cannot be private.
     */
    public static void injectViewModelFactory(AskTextFragment askTextFragment,
                                              ViewModelProvider.Factory viewModelProvider) {
        askTextFragment.viewModelFactory = viewModelProvider;
    }


    public static void injectAnalyticsPublisher(AskTextFragment askTextFragment,
                                        AnalyticsPublisher analyticsPublisher) {
        askTextFragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectNetworkUtil(AskTextFragment askTextFragment, NetworkUtil networkUtil) {
        askTextFragment.networkUtil = networkUtil;
    }
}
