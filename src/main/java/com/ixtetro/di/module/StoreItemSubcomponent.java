/*
 * Member injector for StoreItemScreen, created for a given screen by the nested Builder.
 */
package com.ixtetro.di.module;

import com.ixtetro.store.ui.section.StoreItemScreen;

import dagger.android.AndroidInjector;

public interface StoreItemSubcomponent extends AndroidInjector<StoreItemScreen> {
  interface Builder extends AndroidInjector.Factory<StoreItemScreen> {}
}
