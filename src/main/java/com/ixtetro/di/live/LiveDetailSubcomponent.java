/*
 * Declares, through AndroidInjector, an injector for LiveDetailScreen members; Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.ixtetro.di.live;

import com.ixtetro.live.ui.LiveDetailScreen;

import dagger.android.AndroidInjector;

public interface LiveDetailSubcomponent extends AndroidInjector<LiveDetailScreen> {
  interface Builder extends AndroidInjector.Factory<LiveDetailScreen> { }
}
