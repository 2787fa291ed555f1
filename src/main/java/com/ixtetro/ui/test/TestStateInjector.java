/*
 * Stores a ViewModelProvider.Factory in a TestStateActivity's viewModelFactory field by direct
 * assignment.
 */
package com.ixtetro.ui.test;

import androidx.lifecycle.ViewModelProvider;

public final class TestStateInjector {
  public static void injectViewModelFactory(TestStateActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
