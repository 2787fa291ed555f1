/*
 * Static setters that write each dependency into a CategorySearchActivity field, in whatever order
 * the caller chooses. Unlike ActionHandlerActivity and MainActivity, the deep link action lands in
 * deepLinkHandler; injectPreferences fills analyticsPublisher, and the dispatching injector goes
 * into dispatchingAndroidInjector. Each call overwrites the field and accepts null.
 */
package com.ixtetro;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

import dagger.android.DispatchingAndroidInjector;

public final class CategorySearchActivityMembersInjector {
  public static void injectPreferences(CategorySearchActivity instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }

  public static void injectDeepLinkNavigator(CategorySearchActivity instance,
      DeeplinkAction deepLinkNavigator) {
    instance.deepLinkHandler = deepLinkNavigator;
  }

  public static void injectAndroidInjector(CategorySearchActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  public static void injectViewModelFactory(CategorySearchActivity instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
