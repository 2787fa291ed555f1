/*
 * Static setter that assigns a view model factory to any BaseActivity, subclasses included,
 * through its viewModelFactory field.
 */
package com.ixtetro.matchquestion.ui;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryInjector {
    public static void injectViewModelFactory(BaseActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
