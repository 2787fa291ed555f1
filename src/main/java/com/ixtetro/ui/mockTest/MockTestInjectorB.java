/*
 * Assigns the given ViewModelProvider.Factory straight into a MockTestSectionFragment's
 * viewModelFactory field.
 */
package com.ixtetro.ui.mockTest;

import androidx.lifecycle.ViewModelProvider;

public final class MockTestInjectorB {
  public static void injectViewModelFactory(MockTestSectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
