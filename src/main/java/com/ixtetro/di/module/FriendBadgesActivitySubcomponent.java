/*
 * Member-injection subcomponent for FriendBadgesActivity; the empty annotation means it adds no
 * modules.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.friendbadgesscreen.ui.FriendBadgesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface FriendBadgesActivitySubcomponent extends AndroidInjector<FriendBadgesActivity> {
    /**
     * Factory producing the injector for each activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FriendBadgesActivity> {
    }
}
