/*
 * Static setters that assign MatchResultFragment's analytics publisher, screen navigator, app
 * preferences and view model factory fields directly. Each method writes only its own field and
 * checks nothing, so calls can come in any order and a null argument is stored unchanged.
 */
package com.ixtetro.matchquestion.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class ContextInjector{
    public static void injectAnalyticsPublisher(MatchResultFragment fragment, AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectNavigator(MatchResultFragment fragment, ScreenNavigator screenNavigator) {
        fragment.screenNavigator = screenNavigator;
    }

    public static void injectDataProvider(MatchResultFragment fragment, AppPreferences userPreference) {
        fragment.userPreference = userPreference;
    }

    public static void injectViewModelFactory(MatchResultFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
