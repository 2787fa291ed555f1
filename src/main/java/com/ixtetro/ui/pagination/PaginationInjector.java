package com.ixtetro.ui.pagination;

import androidx.lifecycle.ViewModelProvider;

/**
 * Assigns the view-model factory field of the given fragment; it creates nothing itself.
 */
public final class PaginationInjector {
    public static void injectViewModelFactory(PaginationFragment paginationFragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        paginationFragment.viewModelFactory = viewModelFactory;
    }
}
