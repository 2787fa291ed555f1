/*
 * Assigns the given view model factory to a LiveView's field, replacing any earlier value.
 */
package com.ixtetro.live.ui;

import androidx.lifecycle.ViewModelProvider;

public final class LiveViewMembersInjector {
    public static void injectViewModelFactory(LiveView liveView, ViewModelProvider.Factory viewModelFactory) {
        liveView.viewModelFactory = viewModelFactory;
    }
}
