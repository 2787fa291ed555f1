/*
 * Constructs a new PaymentHandler on every get() from three providers. Their values are fetched at
 * call time, in constructor order, not when the factory is built.
 */
package com.ixtetro.payment.handler;

import android.content.Context;

import dagger.internal.Factory;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

import javax.inject.Provider;

public final class PaymentHandlerFactory implements Factory<PaymentHandler> {
  /**
   * preferencesProvider yields the AnalyticsPublisher and mapperProvider yields the
   * AppPreferences. What matters is their position in the constructor call, first and third, since
   * the arguments are matched by position.
   */
  private final Provider<AnalyticsPublisher> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> mapperProvider;

  public PaymentHandlerFactory(Provider<AnalyticsPublisher> preferencesProvider,
      Provider<Context> contextProvider, Provider<AppPreferences> mapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  public static PaymentHandlerFactory create(Provider<AnalyticsPublisher> preferencesProvider,
      Provider<Context> contextProvider, Provider<AppPreferences> mapperProvider) {
    return new PaymentHandlerFactory(preferencesProvider, contextProvider, mapperProvider);
  }

  @Override
  public PaymentHandler get() {
    return new PaymentHandler(preferencesProvider.get(), contextProvider.get(), mapperProvider.get());
  }
}
