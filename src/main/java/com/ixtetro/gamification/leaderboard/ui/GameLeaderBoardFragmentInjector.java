/*
 * Injects a LeaderboardFragment with its view model factory and screen navigator by direct field
 * assignment. The two methods are independent, and each stores its argument unchecked, null
 * included.
 */
package com.ixtetro.gamification.leaderboard.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

public final class GameLeaderBoardFragmentInjector {

    public static void injectViewModelFactory(com.ixtetro.gamification.leaderboard.ui.LeaderboardFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(com.ixtetro.gamification.leaderboard.ui.LeaderboardFragment instance, ScreenNavigator navigator) {
        instance.navigator = navigator;
    }

}
