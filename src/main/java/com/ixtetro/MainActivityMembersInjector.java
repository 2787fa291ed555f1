/*
 * Static setters that each write one dependency into a MainActivity field: the analytics
 * publisher, deep link action, dispatching injector, in-app update manager, screen navigator and
 * view model factory. None reads the field first or checks for null, so repeated calls keep the
 * last argument, and the order of the calls does not matter.
 */
package com.ixtetro;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.inappupdate.InAppUpdateManager;
import com.ixtetro.screennavigator.ScreenNavigator;

import dagger.android.DispatchingAndroidInjector;

public final class MainActivityMembersInjector {
  public static void injectPreferences(MainActivity instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }

  public static void injectDeepLinkNavigator(MainActivity instance,
      DeeplinkAction deepLinkNavigator) {
    instance.deeplinkAction = deepLinkNavigator;
  }

  public static void injectAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  public static void injectUpdateManager(MainActivity instance,
      InAppUpdateManager updateManager) {
    instance.inAppUpdateManager = updateManager;
  }

  public static void injectScreenNavigator(MainActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModelFactory(MainActivity instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
