/*
 * Declares an AndroidInjector for LiveScreen, with Builder as the AndroidInjector.Factory that
 * yields it.
 */
package com.ixtetro.di.live;

import com.ixtetro.live.ui.LiveScreen;

import dagger.android.AndroidInjector;

public interface LiveSubcomponent extends AndroidInjector<LiveScreen> {
  interface Builder extends AndroidInjector.Factory<LiveScreen> { }
}
