/*
 * Gives a TestQuestionActivity its DispatchingAndroidInjector and ViewModelProvider.Factory
 * through two independent field setters that can run in either order.
 */
package com.ixtetro.ui.test;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class TestQuestionInjector {
  public static void injectInjector(TestQuestionActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  public static void injectViewModelFactory(TestQuestionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
