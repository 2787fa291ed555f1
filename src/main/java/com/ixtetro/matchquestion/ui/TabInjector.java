/*
 * Static setter that assigns the view model factory directly to a TabFragment's viewModelFactory
 * field.
 */
package com.ixtetro.matchquestion.ui;

import androidx.lifecycle.ViewModelProvider;

public final class TabInjector {

    public static void injectViewModelFactory(TabFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
