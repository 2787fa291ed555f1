/*
 * Assigns a ViewModelProvider.Factory straight to a LiveClassActivity's viewModelFactory field,
 * overwriting any earlier value and storing null as is.
 */
package com.ixtetro.liveclass.ui.di;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.liveclass.ui.LiveClassActivity;

public final class LiveClassViewModelFactoryInjector {
  public static void injectViewModelFactory(LiveClassActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
