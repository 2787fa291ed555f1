/*
 * Declares, through AndroidInjector, an injector for LiveFeedScreen; its Builder is the matching
 * AndroidInjector.Factory.
 */
package com.ixtetro.di.live;

import com.ixtetro.live.ui.LiveFeedScreen;

import dagger.android.AndroidInjector;

public interface LiveFeedSubcomponent extends AndroidInjector<LiveFeedScreen> {
  interface Builder extends AndroidInjector.Factory<LiveFeedScreen> { }
}
