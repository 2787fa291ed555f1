/*
 * Declares the Dagger AndroidInjector for StoreActivity and its per-instance Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.store.ui.StoreActivity;
import dagger.android.AndroidInjector;

public interface StoreActivitySubcomponent extends AndroidInjector<StoreActivity> {

  interface Factory extends AndroidInjector.Factory<StoreActivity> {

  }
}
