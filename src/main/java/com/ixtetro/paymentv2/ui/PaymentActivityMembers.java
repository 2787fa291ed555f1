/*
 * Only two of a PaymentActivity's fields are written here, the analytics publisher and the
 * view-model factory. Both are set by direct assignment with no null check, and the two calls do
 * not depend on each other's order.
 */
package com.ixtetro.paymentv2.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PaymentActivityMembers {
  /**
   * The fields must stay visible to this package.
   */
  public static void setAnalyticsPublisher(PaymentActivity instance,
      AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void setViewModelFactory(PaymentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
