/*
 * Static helpers that assign a ViewModelProvider.Factory and a ScreenNavigator straight into
 * StoreFragment's package-visible fields, without checking the values.
 */
package com.ixtetro.store.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

public final class StoreFragmentMembersInjector {
  public static void injectViewModelFactory(StoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenNavigator(StoreFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
