/*
 * Member injector for HomeFeedFragmentV2, separate from the HomeFeedFragment injector; built by
 * the nested Builder.
 */
package com.ixtetro.home.di;

import com.ixtetro.home.HomeFeedFragmentV2;

import dagger.android.AndroidInjector;

public interface HomeFeedFragmentSubcomponent extends AndroidInjector<HomeFeedFragmentV2> {
  interface Builder extends AndroidInjector.Factory<HomeFeedFragmentV2> {}
}
