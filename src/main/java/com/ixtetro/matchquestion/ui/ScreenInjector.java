/*
 * Each setter writes one of MatchQuestionScreen's NetworkUtil, ScreenNavigator or AppPreferences
 * fields by direct access. Those fields must therefore be visible within this package, and the
 * three calls may run in any order.
 */
package com.ixtetro.matchquestion.ui;

import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.screennavigator.ScreenNavigator;
import com.ixtetro.utils.NetworkUtil;

/**
 * Field setters for MatchQuestionScreen.
 */
public final class ScreenInjector {
    public static void injectUtils(MatchQuestionScreen screen, NetworkUtil networkUtil) {
        screen.networkUtil = networkUtil;
    }

    public static void injectNavigator(MatchQuestionScreen screen, ScreenNavigator screenNavigator) {
        screen.screenNavigator = screenNavigator;
    }

    public static void injectDataProvider(MatchQuestionScreen screen, AppPreferences userPreference) {
        screen.userPreference = userPreference;
    }
}
