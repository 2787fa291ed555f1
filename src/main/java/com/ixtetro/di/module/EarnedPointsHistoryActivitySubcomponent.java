/*
 * Declares the Dagger Android injector for EarnedPointsHistoryActivity, created per instance
 * through its nested Builder, an AndroidInjector.Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.earnedPointsHistory.ui.EarnedPointsHistoryActivity;

public abstract interface EarnedPointsHistoryActivitySubcomponent extends dagger.android.AndroidInjector<EarnedPointsHistoryActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<EarnedPointsHistoryActivity> {
   }
}
