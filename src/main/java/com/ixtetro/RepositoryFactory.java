package com.ixtetro;

import android.content.Context;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

/**
 * Builds a new MainViewEventManager on every get(), pulling each dependency from its provider at
 * that moment.
 */
public final class RepositoryFactory implements d.a.c_2<MainViewEventManager> {
  private final f.a.a<AnalyticsPublisher> analyticsPublisherProvider;

  private final f.a.a<Context> contextProvider;

  private final f.a.a<AppPreferences> appPreferencesProvider;

  public RepositoryFactory(f.a.a<AnalyticsPublisher> analyticsPublisherProvider,
      f.a.a<Context> contextProvider, f.a.a<AppPreferences> appPreferencesProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public MainViewEventManager get() {
    // Arguments go in constructor order: publisher, context, preferences.
    return new MainViewEventManager(analyticsPublisherProvider.get(), contextProvider.get(), appPreferencesProvider.get());
  }

  public static RepositoryFactory create(
      f.a.a<AnalyticsPublisher> analyticsPublisherProvider,
      f.a.a<Context> contextProvider, f.a.a<AppPreferences> appPreferencesProvider) {
    return new RepositoryFactory(analyticsPublisherProvider, contextProvider, appPreferencesProvider);
  }
}
