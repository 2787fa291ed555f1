/*
 * Static helpers that write Dagger-supplied values into ConvertCoinsActivity's fields: a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory. Each does one plain assignment with
 * no null check.
 */
package com.ixtetro.store.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class ConvertCoinsActivityMembersInjector {
  public static void injectAndroidInjector(ConvertCoinsActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(ConvertCoinsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
