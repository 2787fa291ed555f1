/*
 * Dagger factory that builds an Analytics from three providers: an AnalyticsPublisher, an Android
 * Context and an AnalyticsDispatcher. Each get() call pulls one value from every provider and
 * passes all three to the Analytics constructor. Nothing is cached between calls.
 */
package com.ixtetro.di.analytics;

import android.content.Context;

import com.ralrelor.analytics.AnalyticsDispatcher;
import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<Analytics> {
  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public AnalyticsFactory(Provider<AnalyticsPublisher> analyticsPublisherProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.contextProvider = contextProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  @Override
  public Analytics get() {
    // Providers are read in constructor-argument order, and each call yields a separate Analytics
    // instance.
    return new Analytics(analyticsPublisherProvider.get(), contextProvider.get(), analyticsDispatcherProvider.get());
  }

  public static AnalyticsFactory create(
      Provider<AnalyticsPublisher> analyticsPublisherProvider, Provider<Context> contextProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new AnalyticsFactory(analyticsPublisherProvider, contextProvider, analyticsDispatcherProvider);
  }
}
