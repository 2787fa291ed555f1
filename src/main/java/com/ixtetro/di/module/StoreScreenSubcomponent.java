package com.ixtetro.di.module;

import com.ixtetro.store.ui.StoreScreen;

import dagger.android.AndroidInjector;

/**
 * Injector for StoreScreen, created through the nested Builder factory.
 */
public interface StoreScreenSubcomponent extends AndroidInjector<StoreScreen> {
  interface Builder extends AndroidInjector.Factory<StoreScreen> {}
}
