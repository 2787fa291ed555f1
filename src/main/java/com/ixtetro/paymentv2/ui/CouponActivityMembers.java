package com.ixtetro.paymentv2.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static setters for injected activity fields; the method names do not always match the field
 * types.
 */
public final class CouponActivityMembers {
  /**
   * Despite the name, this assigns analyticsPublisher.
   */
  public static void setAppPreferences(CouponActivity instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void setAndroidInjector(CouponActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void setViewModelFactory(CouponActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
