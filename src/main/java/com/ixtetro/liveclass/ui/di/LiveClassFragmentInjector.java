package com.ixtetro.liveclass.ui.di;

import androidx.lifecycle.i0;

public final class LiveClassFragmentInjector {
  /**
   * Overwrites the fragment's viewModelFactory; the last call wins.
   */
  public static void injectViewModelFactory(LiveClassFragment instance,
      i0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
