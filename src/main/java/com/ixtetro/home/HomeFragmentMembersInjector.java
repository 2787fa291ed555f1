/*
 * Field-injection helpers for HomeFeedFragment. They cover the same four dependencies and field
 * names as HomeFeedFragmentV2MembersInjector: errorHandler, screenNavigator, viewModelFactory and
 * deeplinkAction. Each method writes one argument into one field without checks, so calls can come
 * in any order and a repeated call replaces the earlier value.
 */
package com.ixtetro.home;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.errorhandling.ErrorHandler;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class HomeFragmentMembersInjector {


  public static void injectAppSettings(
      HomeFeedFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectScreenNavigator(
      HomeFeedFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }


  public static void injectViewModelFactory(
      HomeFeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
  public static void injectDeeplinkNavigator(
            HomeFeedFragment instance,
            DeeplinkAction deeplinkAction) {
        instance.deeplinkAction = deeplinkAction;
    }
}
