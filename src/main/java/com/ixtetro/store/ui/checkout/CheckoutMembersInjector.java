/*
 * Static helpers for CheckoutActivity that write its viewModelFactory and screenNavigator fields
 * by plain assignment, without null checks. Neither call depends on the other.
 */
package com.ixtetro.store.ui.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

public final class CheckoutMembersInjector {
  public static void injectViewModelFactory(CheckoutActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenNavigator(CheckoutActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
