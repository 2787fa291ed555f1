/*
 * Static setters that place a dispatching android injector and a view-model factory into a
 * MockTestSubscriptionActivity. Each is a plain field assignment that stores the argument as
 * given.
 */
package com.ixtetro.ui.mockTest;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class MockTestSubscriptionActivityInjector {
  public static void injectAndroidInjector(MockTestSubscriptionActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(MockTestSubscriptionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
