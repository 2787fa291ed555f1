package com.ixtetro.ui.asktext;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.utils.NetworkUtil;

/**
 * Field setters for AskTextFragment; the method names do not match the fields they set.
 */
public final class HomeInjector {
    public static void injectViewModelFactory(AskTextFragment askTextFragment,
                                              ViewModelProvider.Factory viewModelProvider) {
        askTextFragment.viewModelFactory = viewModelProvider;
    }


    /**
     * Sets the analytics publisher field, not a repository.
     */
    public static void injectRepository(AskTextFragment askTextFragment,
                                        AnalyticsPublisher analyticsPublisher) {
        askTextFragment.analyticsPublisher = analyticsPublisher;
    }

    /**
     * Sets the network utility field, not preferences.
     */
    public static void injectPreferences(AskTextFragment askTextFragment, NetworkUtil networkUtil) {
        askTextFragment.networkUtil = networkUtil;
    }
}
