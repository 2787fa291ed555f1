/*
 * Static helpers that set StoreActivity's viewModelFactory and androidInjector fields by direct
 * assignment. The two calls are independent and can run in either order.
 */
package com.ixtetro.store.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class StoreActivityMembersInjector {
  public static void injectViewModelFactory(StoreActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(StoreActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
