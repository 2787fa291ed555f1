/*
 * Static setters that write each dependency into a ReferralActivity field. As in
 * CategorySearchActivity, the deep link action goes into deepLinkHandler; injectPreferences fills
 * analyticsPublisher, and the dispatching injector goes into dispatchingAndroidInjector. Each call
 * overwrites the field and performs no null check.
 */
package com.ixtetro;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

import dagger.android.DispatchingAndroidInjector;

public final class ReferralActivityMembersInjector {
  public static void injectPreferences(ReferralActivity instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }

  public static void injectDeepLinkNavigator(ReferralActivity instance,
      DeeplinkAction deepLinkNavigator) {
    instance.deepLinkHandler = deepLinkNavigator;
  }

  public static void injectAndroidInjector(ReferralActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  public static void injectViewModelFactory(ReferralActivity instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
