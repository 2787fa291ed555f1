/*
 * Declares the member injector for HomeFragment, created through its nested Builder factory.
 */
package com.ixtetro.home.di;

import com.ixtetro.home.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeHostSubcomponent extends AndroidInjector<HomeFragment> {
  interface Builder extends AndroidInjector.Factory<HomeFragment> {}
}
