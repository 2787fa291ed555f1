/*
 * Static setters for an ImageIntentHandlerActivity: injectPreferences writes analyticsPublisher
 * and injectViewModelFactory writes viewModelFactory, each replacing the field's value.
 */
package com.ixtetro;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class ImageIntentHandlerActivityMembersInjector {
  public static void injectPreferences(ImageIntentHandlerActivity instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }

  public static void injectViewModelFactory(ImageIntentHandlerActivity instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
