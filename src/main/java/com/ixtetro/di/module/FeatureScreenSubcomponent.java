/*
 * Declares the member injector for FeatureScreen, created through its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.feature.ui.FeatureScreen;

import dagger.android.AndroidInjector;

public interface FeatureScreenSubcomponent extends AndroidInjector<FeatureScreen> {
  interface Builder extends AndroidInjector.Factory<FeatureScreen> {}
}
