/*
 * Places a view model factory into a LiveViewModel's field with a plain assignment and no checks.
 */
package com.ixtetro.live.ui;

import androidx.lifecycle.ViewModelProvider;

public final class LiveViewModelMembersInjector {
    public static void injectViewModelFactory(LiveViewModel liveViewModel, ViewModelProvider.Factory viewModelFactory) {
        liveViewModel.viewModelFactory = viewModelFactory;
    }
}
