/*
 * Assigns injected dependencies directly onto a FragmentHolder's fields, with one static setter
 * per field. Arguments are stored unchecked, so a null passes straight through.
 */
package com.ixtetro.observer;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

public final class FragmentFieldInjector {

    public static void injectViewModelFactory(FragmentHolder myFragment, ViewModelProvider.Factory viewModelFactory) {
        myFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(FragmentHolder myFragment, ScreenNavigator navigator) {
        myFragment.navigator = navigator;
    }

}
