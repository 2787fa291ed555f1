/*
 * Fills an ApbLocationActivity's analytics publisher, Android injector and view-model factory
 * fields by plain assignment. No setter depends on another, so any call order works. A repeated
 * call replaces the earlier value, and a null argument is stored as is.
 */
package com.ixtetro.payment;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static field setters for the activity.
 */
public final class ApbLocationActivityMembers {
  public static void setAnalyticsPublisher(ApbLocationActivity instance,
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
