/*
 * Subcomponent for injecting GameLeaderBoardActivity fields, adding no modules beyond those of its
 * parent.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.leaderboard.ui.GameLeaderBoardActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface GameLeaderBoardActivitySubcomponent extends AndroidInjector<GameLeaderBoardActivity> {
    /**
     * Builds the injector from the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameLeaderBoardActivity> {
    }
}
