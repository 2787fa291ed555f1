package com.ixtetro.ui.pagination;

import androidx.lifecycle.ViewModelProvider;

/**
 * Assigns the view-model factory field of the given service; it creates nothing itself.
 */
public final class PaginationInjector {
    public static void injectViewModelFactory(HomeScreenApiService homeScreenApiService,
                                              ViewModelProvider.Factory viewModelFactory) {
        homeScreenApiService.viewModelFactory = viewModelFactory;
    }
}
