/*
 * Static setters that store a DeeplinkAction and a ViewModelProvider.Factory in a
 * MockTestFragment's fields. Each assigns its argument as given, without any null check.
 */
package com.ixtetro.ui.mockTest;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.deeplink.DeeplinkAction;

public final class MockTestInjector {
  public static void injectDeeplinkAction(MockTestFragment instance,
      DeeplinkAction deeplinkAction) {
    instance.deeplinkAction = deeplinkAction;
  }

  public static void injectViewModelFactory(MockTestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
