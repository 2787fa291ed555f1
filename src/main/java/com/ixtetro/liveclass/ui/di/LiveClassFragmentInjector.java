/*
 * Assigns a ViewModelProvider.Factory straight to a LiveClassFragment's viewModelFactory field,
 * replacing any earlier value without checking it.
 */
package com.ixtetro.liveclass.ui.di;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.liveclass.ui.LiveClassFragment;

public final class LiveClassFragmentInjector {
  public static void injectViewModelFactory(LiveClassFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
