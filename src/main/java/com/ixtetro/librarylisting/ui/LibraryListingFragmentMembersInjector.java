/*
 * Fills five fields of a LibraryListingFragment with one static assignment method each: the
 * composite disposable, error handler, network utility, screen navigator and view model factory.
 * None of these methods validates or copies its argument. They can run in any order, a null
 * argument is stored as null, and calling a method twice keeps only the last value.
 */
package com.ixtetro.librarylisting.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.errorhandling.ErrorHandler;
import com.ixtetro.screennavigator.ScreenNavigator;
import com.ixtetro.utils.NetworkUtil;

import io.reactivex.disposables.CompositeDisposable;

public final class LibraryListingFragmentMembersInjector {
    public static void injectCompositeDisposable(LibraryListingFragment libraryListingFragment, CompositeDisposable compositeDisposable) {
        libraryListingFragment.compositeDisposable = compositeDisposable;
    }

    public static void injectErrorHandler(LibraryListingFragment libraryListingFragment, ErrorHandler errorHandler) {
        libraryListingFragment.errorHandler = errorHandler;
    }

    public static void injectNetworkUtil(LibraryListingFragment libraryListingFragment, NetworkUtil networkUtil) {
        libraryListingFragment.networkUtil = networkUtil;
    }

    public static void injectScreenNavigator(LibraryListingFragment libraryListingFragment, ScreenNavigator screenNavigator) {
        libraryListingFragment.screenNavigator = screenNavigator;
    }

    public static void injectViewModelFactory(LibraryListingFragment libraryListingFragment, ViewModelProvider.Factory viewModelFactory) {
        libraryListingFragment.viewModelFactory = viewModelFactory;
    }
}
