/*
 * Static setters for a MockTestSyllabusActivity. The android injector goes into the field named
 * dispatchingAndroidInjector, and the view-model factory goes into viewModelFactory, each assigned
 * directly.
 */
package com.ixtetro.ui.mockTest;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class MockTestSyllabusActivityInjector {
  public static void injectAndroidInjector(MockTestSyllabusActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  public static void injectViewModelFactory(MockTestSyllabusActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
