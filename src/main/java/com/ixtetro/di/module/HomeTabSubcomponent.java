/*
 * Declares the member injector for HomeTabScreen, created through its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.home.HomeTabScreen;

import dagger.android.AndroidInjector;

public interface HomeTabSubcomponent extends AndroidInjector<HomeTabScreen> {
  interface Builder extends AndroidInjector.Factory<HomeTabScreen> {}
}
