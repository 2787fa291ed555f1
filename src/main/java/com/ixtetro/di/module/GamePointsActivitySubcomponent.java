/*
 * Subcomponent that injects dependencies into GamePointsActivity; it declares no modules.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.gamepoints.ui.GamePointsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface GamePointsActivitySubcomponent extends AndroidInjector<GamePointsActivity> {
    /**
     * Creates one injector for each activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GamePointsActivity> {
    }
}
