/*
 * Injector subcomponent that fills a RewardActivity's injected members.
 */
package com.ixtetro.di.module;

import com.ixtetro.reward.ui.RewardActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RewardActivitySubcomponent extends AndroidInjector<RewardActivity> {
    /**
     * create builds it from the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardActivity> {
    }
}
