/*
 * Writes a CouponActivity's analytics publisher, Android injector and view-model factory fields
 * through direct assignment. The setters may be called in any order. Repeating a call simply
 * overwrites the field, and no argument is checked for null.
 */
package com.ixtetro.paymentv2.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static setters for injected activity fields.
 */
public final class CouponActivityMembers {
  public static void setAnalyticsPublisher(CouponActivity instance,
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
