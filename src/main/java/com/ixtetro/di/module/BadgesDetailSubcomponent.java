/*
 * Member injector for BadgeDetailScreen; the nested Builder is the factory that creates one for a
 * given screen.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.badgesscreen.ui.detail.BadgeDetailScreen;

import dagger.android.AndroidInjector;

public interface BadgesDetailSubcomponent extends AndroidInjector<BadgeDetailScreen> {
  interface Builder extends AndroidInjector.Factory<BadgeDetailScreen> {}
}
