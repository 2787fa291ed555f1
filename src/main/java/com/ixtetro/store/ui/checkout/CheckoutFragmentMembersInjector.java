/*
 * Single static helper that stores a ViewModelProvider.Factory directly into CheckoutFragment's
 * viewModelFactory field.
 */
package com.ixtetro.store.ui.checkout;

import androidx.lifecycle.ViewModelProvider;

public final class CheckoutFragmentMembersInjector {
  public static void injectViewModelFactory(CheckoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
