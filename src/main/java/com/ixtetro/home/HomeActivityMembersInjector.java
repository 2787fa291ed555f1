/*
 * Static setters that write an ErrorHandler, a ScreenNavigator and a ViewModelProvider.Factory
 * into a HomeFragment. The error handler is stored in the networkErrorHandler field, and a
 * repeated call replaces the earlier value.
 */
package com.ixtetro.home;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.errorhandling.ErrorHandler;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class HomeActivityMembersInjector {


  public static void injectAppSettings(
      HomeFragment instance,
      ErrorHandler errorHandler) {
    instance.networkErrorHandler = errorHandler;
  }

  public static void injectScreenNavigator(
      HomeFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }


  public static void injectViewModelFactory(
      HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
