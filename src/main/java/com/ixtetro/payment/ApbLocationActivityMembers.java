package com.ixtetro.payment;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static field setters for the activity; a method name can differ from the field it sets.
 */
public final class ApbLocationActivityMembers {
  /**
   * Despite the name, this assigns analyticsPublisher.
   */
  public static void setAppPreferences(ApbLocationActivity instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void setAndroidInjector(ApbLocationActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void setViewModelFactory(ApbLocationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
