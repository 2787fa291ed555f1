/*
 * Static setters that write a ViewModelProvider.Factory and a ScreenNavigator into
 * MyOrderActivity's fields by direct assignment. Those fields must therefore be visible to this
 * package.
 */
package com.ixtetro.store.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

public final class MyOrderActivityMembersInjector {
  public static void injectViewModelFactory(MyOrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenNavigator(MyOrderActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
