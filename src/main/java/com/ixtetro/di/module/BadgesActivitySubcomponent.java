/*
 * Member injector for BadgesActivity; the nested Builder creates one for a given activity
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.badgesscreen.ui.BadgesActivity;

import dagger.android.AndroidInjector;

public interface BadgesActivitySubcomponent extends AndroidInjector<BadgesActivity> {
  interface Builder extends AndroidInjector.Factory<BadgesActivity> {}
}
