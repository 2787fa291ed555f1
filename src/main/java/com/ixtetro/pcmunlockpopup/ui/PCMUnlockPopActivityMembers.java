/*
 * Writes the error handler, screen navigator and view-model factory onto a PCMUnlockPopActivity by
 * direct field assignment. The three setters have no ordering dependence and perform no null
 * checks.
 */
package com.ixtetro.pcmunlockpopup.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.errorhandling.ErrorHandler;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class PCMUnlockPopActivityMembers {
  public static void setErrorHandler(PCMUnlockPopActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setNavigator(PCMUnlockPopActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setViewModelFactory(PCMUnlockPopActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
