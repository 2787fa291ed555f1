/*
 * Static helpers that assign a DispatchingAndroidInjector and a ViewModelProvider.Factory to
 * DemoAnimationActivity fields; each writes one field independently and stores its argument
 * unchecked, null included.
 */
package com.ixtetro.ui.main.demoanimation;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class DemoAnimationActivityMembersInjector {
  public static void injectAndroidInjector(DemoAnimationActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(DemoAnimationActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
