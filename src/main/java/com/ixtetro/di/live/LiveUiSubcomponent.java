/*
 * Declares an AndroidInjector for LiveUiScreen; Builder is the AndroidInjector.Factory used to
 * create it.
 */
package com.ixtetro.di.live;

import com.ixtetro.live.ui.LiveUiScreen;

import dagger.android.AndroidInjector;

public interface LiveUiSubcomponent extends AndroidInjector<LiveUiScreen> {
  interface Builder extends AndroidInjector.Factory<LiveUiScreen> { }
}
