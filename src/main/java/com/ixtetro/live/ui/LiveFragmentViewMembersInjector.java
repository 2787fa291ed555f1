/*
 * Stores a view model factory in a LiveFragmentView's field; the argument is assigned as given,
 * null included.
 */
package com.ixtetro.live.ui;

import androidx.lifecycle.ViewModelProvider;

public final class LiveFragmentViewMembersInjector {
    public static void injectViewModelFactory(LiveFragmentView liveFragmentView, ViewModelProvider.Factory viewModelFactory) {
        liveFragmentView.viewModelFactory = viewModelFactory;
    }
}
