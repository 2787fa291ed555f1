package com.ixtetro.ui.pagination;

import androidx.lifecycle.i0;

/**
 * Assigns the view-model factory field of the given service; it creates nothing itself.
 */
public final class PaginationInjector {
    public static void injectViewModelFactory(HomeScreenApiService homeScreenApiService,
                                              i0.b_2 viewModelFactory) {
        homeScreenApiService.viewModelFactory = viewModelFactory;
    }
}
