/*
 * Static setters that fill MatchQuestionActivity's injected fields directly: the
 * DispatchingAndroidInjector, NetworkUtil, ScreenNavigator, AppPreferences and
 * ViewModelProvider.Factory. Each setter writes a single field and reads nothing, so call order
 * does not matter, and a null argument is stored as is.
 */
package com.ixtetro.matchquestion.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.screennavigator.ScreenNavigator;
import com.ixtetro.utils.NetworkUtil;

import dagger.android.DispatchingAndroidInjector;

public final class MatchQuestionActivityInjector {

    public static void injectDispatchingInjector(MatchQuestionActivity activity, DispatchingAndroidInjector<Object> object) {
        activity.dispatchingInjector = object;
    }

    /**
     * The parameter named navigator carries a NetworkUtil and is stored in networkUtil.
     */
    public static void injectUtils(MatchQuestionActivity activity, NetworkUtil navigator) {
        activity.networkUtil = navigator;
    }

    public static void injectNavigator(MatchQuestionActivity activity, ScreenNavigator screenNavigator) {
        activity.screenNavigator = screenNavigator;
    }

    public static void injectDataProvider(MatchQuestionActivity activity, AppPreferences userPreference) {
        activity.userPreference = userPreference;
    }

    public static void injectViewModelFactory(MatchQuestionActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }
}
