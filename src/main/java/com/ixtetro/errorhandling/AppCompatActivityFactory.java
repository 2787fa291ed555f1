/*
 * Dagger factory that wraps the AppCompatActivity taken from its provider in a new
 * ActivityErrorHandler each time get() is called.
 */
package com.ixtetro.errorhandling;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppCompatActivityFactory implements Factory<ActivityErrorHandler> {
  private final Provider<AppCompatActivity> activityProvider;

  public AppCompatActivityFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityErrorHandler get() {
    // A fresh handler is built on every call, so two calls give two handlers even when the
    // provider returns the same activity.
    return new ActivityErrorHandler(activityProvider.get());
  }

  public static AppCompatActivityFactory create(Provider<AppCompatActivity> activityProvider) {
    return new AppCompatActivityFactory(activityProvider);
  }
}
