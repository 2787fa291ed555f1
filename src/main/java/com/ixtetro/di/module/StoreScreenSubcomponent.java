package com.ixtetro.di.module;

import com.ixtetro.store.ui.StoreFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the store's page, StoreFragment (the one injected screen of store.ui without another subcomponent), created through the nested Builder factory.
 */
public interface StoreScreenSubcomponent extends AndroidInjector<StoreFragment> {
  interface Builder extends AndroidInjector.Factory<StoreFragment> {}
}
