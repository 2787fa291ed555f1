/*
 * Static setters that write the dispatching android injector and the view-model factory into a
 * MockTestActivity's fields. Each assigns the given value directly, with no null check.
 */
package com.ixtetro.ui.mockTest;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class MockTestActivityInjector {
  public static void injectAndroidInjector(MockTestActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(MockTestActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
