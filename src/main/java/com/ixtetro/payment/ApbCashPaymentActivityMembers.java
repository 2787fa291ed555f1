/*
 * Writes the analytics publisher, Android injector and view-model factory into an
 * ApbCashPaymentActivity by direct field assignment, so those fields must be reachable from this
 * class. The three setters are independent of each other. Each call overwrites any earlier value
 * without checking for null.
 */
package com.ixtetro.payment;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static field setters for the activity.
 */
public final class ApbCashPaymentActivityMembers {
  public static void setAnalyticsPublisher(ApbCashPaymentActivity instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void setAndroidInjector(ApbCashPaymentActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void setViewModelFactory(ApbCashPaymentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
