package com.ixtetro.liveclass.ui.di;

import androidx.lifecycle.i0;

public final class LiveClassViewModelFactoryInjector {
  /**
   * Overwrites the activity's viewModelFactory field; the field must be visible to this package.
   */
  public static void injectViewModelFactory(LiveClassActivity instance,
      i0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
