/*
 * Field-injection helpers for HomeFeedFragmentV2 covering four dependencies: an ErrorHandler, a
 * ScreenNavigator, a ViewModelProvider.Factory and a DeeplinkAction. Each method assigns its
 * argument to one field with no checks, and none depends on another having run first.
 */
package com.ixtetro.home;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.errorhandling.ErrorHandler;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class HomeFeedFragmentV2MembersInjector {


  public static void injectAppSettings(
      HomeFeedFragmentV2 instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectScreenNavigator(
      HomeFeedFragmentV2 instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }


  public static void injectViewModelFactory(
      HomeFeedFragmentV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
  public static void injectDeeplinkNavigator(
            HomeFeedFragmentV2 instance,
            DeeplinkAction deeplinkAction) {
        instance.deeplinkAction = deeplinkAction;
    }
}
