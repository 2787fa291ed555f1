/*
 * Static setters that give a RewardActivity its ViewModelProvider.Factory and its AppPreferences.
 * Each setter writes one field directly, in whatever order they are called.
 */
package com.ixtetro.reward.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.data.promotional.AppPreferences;

public final class RewardActivityInjector {
    public static void injectViewModelFactory(RewardActivity target,
            ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }

    public static void injectRepository(RewardActivity target, AppPreferences repository) {
        target.appPreferences = repository;
    }
}
