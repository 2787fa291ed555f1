/*
 * Puts a ViewModelProvider.Factory into a TestScreen's viewModelFactory field by direct
 * assignment, with no checks.
 */
package com.ixtetro.ui.test;

import androidx.lifecycle.ViewModelProvider;

public final class TestViewModelInjector {
  public static void injectViewModelFactory(TestScreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
