/*
 * Static setters for the BaseFragment imported from the base.injection package: injectPreferences
 * writes analyticsPublisher, injectDeepLinkNavigator writes deeplinkAction and
 * injectViewModelFactory writes viewModelFactory. Each call overwrites the field without checks.
 */
package com.ixtetro;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.base.injection.BaseFragment;
import com.ixtetro.deeplink.DeeplinkAction;

public final class BaseFragmentMembersInjector {
  public static void injectPreferences(BaseFragment instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }

  public static void injectDeepLinkNavigator(BaseFragment instance,
      DeeplinkAction deepLinkNavigator) {
    instance.deeplinkAction = deepLinkNavigator;
  }

  public static void injectViewModelFactory(BaseFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
