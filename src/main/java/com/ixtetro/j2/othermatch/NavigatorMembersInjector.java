/*
 * Static setters that write an OtherMatchVideosFragment's screen navigator, preferences and
 * ViewModel factory fields by direct field access, so those fields cannot be private. Each call
 * overwrites its field with the value given, including null.
 */
package com.ixtetro.j2.othermatch;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class NavigatorMembersInjector {
    public static void injectScreenNavigator(OtherMatchVideosFragment instance, ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }

    public static void injectDataSource(OtherMatchVideosFragment instance, AppPreferences userPreference) {
        instance.userPreference = userPreference;
    }

    public static void injectViewModelFactory(OtherMatchVideosFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
