/*
 * Stores the given ViewModelProvider.Factory into the viewModelFactory field of a BaseActivity
 * instance.
 */
package com.ixtetro.base.injection;

import androidx.lifecycle.ViewModelProvider;

public final class BaseActivityInjector {
  public static void setViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
