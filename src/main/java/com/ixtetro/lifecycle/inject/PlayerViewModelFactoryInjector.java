/*
 * Stores the given ViewModelProvider.Factory reference in a PlayerViewModelHost's viewModelFactory
 * field, with no null check.
 */
package com.ixtetro.lifecycle.inject;

import androidx.lifecycle.ViewModelProvider;

public final class PlayerViewModelFactoryInjector {
    public static void injectViewModelFactory(PlayerViewModelHost target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
