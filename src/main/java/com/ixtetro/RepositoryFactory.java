/*
 * Despite the factory's name, builds a MainViewEventManager from three providers: the analytics
 * publisher, the context and the app preferences. create() and the constructor only store the
 * providers, so nothing is resolved until get(). get() calls each provider in argument order and
 * passes the results straight to the MainViewEventManager constructor, so every get() yields a new
 * manager.
 */
package com.ixtetro;

import android.content.Context;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

public final class RepositoryFactory implements dagger.internal.Factory<MainViewEventManager> {
  private final javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public RepositoryFactory(javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * If any provider throws, the providers after it are not called and no manager is built.
   */
  @Override
  public MainViewEventManager get() {
    return new MainViewEventManager(analyticsPublisherProvider.get(), contextProvider.get(), appPreferencesProvider.get());
  }

  public static RepositoryFactory create(
      javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new RepositoryFactory(analyticsPublisherProvider, contextProvider, appPreferencesProvider);
  }
}
