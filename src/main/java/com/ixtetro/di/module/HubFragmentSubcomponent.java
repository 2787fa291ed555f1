/*
 * Declares the Dagger-Android injector for HubFragment and its nested per-fragment factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.hub.ui.main.HubFragment;

import dagger.android.AndroidInjector;

public interface HubFragmentSubcomponent extends AndroidInjector<HubFragment> {
  interface Factory extends AndroidInjector.Factory<HubFragment> { }
}
