/*
 * Static setters for a MockTestListActivity. One stores the dispatching android injector and the
 * other the view-model factory, and each writes directly into the matching field with no checks.
 */
package com.ixtetro.ui.mockTest;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class MockTestListActivityInjector {
  public static void injectAndroidInjector(MockTestListActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(MockTestListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
