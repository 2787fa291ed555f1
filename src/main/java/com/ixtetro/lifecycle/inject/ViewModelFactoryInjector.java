/*
 * Stores the given ViewModelProvider.Factory reference in a ViewModelHost's viewModelFactory
 * field, with no null check.
 */
package com.ixtetro.lifecycle.inject;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryInjector {
    public static void injectViewModelFactory(ViewModelHost target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
