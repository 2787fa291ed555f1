/*
 * Declares the member injector for HomeFeedFragment, created through its nested Builder factory.
 */
package com.ixtetro.home.di;

import com.ixtetro.home.HomeFeedFragment;

import dagger.android.AndroidInjector;

public interface HomeSubcomponent extends AndroidInjector<HomeFeedFragment> {
  interface Builder extends AndroidInjector.Factory<HomeFeedFragment> {}
}
