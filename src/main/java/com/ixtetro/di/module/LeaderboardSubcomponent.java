/*
 * Declares the Dagger Android injector for LeaderboardFragment, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.leaderboard.ui.LeaderboardFragment;

public abstract interface LeaderboardSubcomponent extends dagger.android.AndroidInjector<LeaderboardFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LeaderboardFragment> {
   }
}
