/*
 * Sets dependency fields directly on a LibraryFragmentHome, one static method per field, so those
 * fields must be visible within this package. Each method only stores its argument: there is no
 * null check and no required order among the four calls, and calling one again replaces the
 * earlier value.
 */
package com.ixtetro.libraryhome.library;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.home.cache.HomeViewCache;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class LibraryFragmentHomeMembersInjector {
    public static void injectAnalyticsPublisher(LibraryFragmentHome libraryFragmentHome, AnalyticsPublisher analyticsPublisher) {
        libraryFragmentHome.analyticsPublisher = analyticsPublisher;
    }

    public static void injectHomeViewCache(LibraryFragmentHome libraryFragmentHome, HomeViewCache homeViewCache) {
        libraryFragmentHome.homeViewCache = homeViewCache;
    }

    public static void injectScreenNavigator(LibraryFragmentHome libraryFragmentHome, ScreenNavigator screenNavigator) {
        libraryFragmentHome.screenNavigator = screenNavigator;
    }

    public static void injectViewModelFactory(LibraryFragmentHome libraryFragmentHome, ViewModelProvider.Factory viewModelFactory) {
        libraryFragmentHome.viewModelFactory = viewModelFactory;
    }
}
