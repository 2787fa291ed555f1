/*
 * Member injection for DoubtPackageActivity: the static methods write a dispatching Android
 * injector and a view-model factory into the activity's fields, storing whatever value is passed,
 * null included.
 */
package com.ixtetro.doubtplan;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class DoubtPackageActivityInjector {
  public static void injectAndroidInjector(DoubtPackageActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(DoubtPackageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
