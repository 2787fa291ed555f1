/*
 * Declares the Dagger-Android injector for BundleBottomSheet and its nested per-instance factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.BundleBottomSheet;

import dagger.android.AndroidInjector;

public interface LiveClassMainFragmentSubcomponent extends AndroidInjector<BundleBottomSheet> {
  interface Factory extends AndroidInjector.Factory<BundleBottomSheet> { }
}
