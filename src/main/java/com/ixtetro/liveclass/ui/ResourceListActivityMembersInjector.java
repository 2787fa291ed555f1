/*
 * Writes the given view model factory into a ResourceListActivity's field, with no check on the
 * argument.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

public final class ResourceListActivityMembersInjector {
    public static void injectViewModelFactory(ResourceListActivity resourceListActivity, ViewModelProvider.Factory viewModelFactory) {
        resourceListActivity.viewModelFactory = viewModelFactory;
    }
}
