/*
 * AndroidInjector subcomponent that fills a GamePlayerActivity's injected members.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.games.GamePlayerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GamePlayerActivitySubcomponent extends AndroidInjector<GamePlayerActivity> {
    /**
     * Factory taking the activity and returning its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GamePlayerActivity> {
    }
}
