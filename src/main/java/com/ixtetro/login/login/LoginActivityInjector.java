/*
 * Stores a DispatchingAndroidInjector and a ViewModelProvider.Factory into a LoginActivity's
 * fields. Each setter touches only its own field, so either call order gives the same result.
 */
package com.ixtetro.login.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class LoginActivityInjector {
  public static void setAndroidInjector(LoginActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  public static void setViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
