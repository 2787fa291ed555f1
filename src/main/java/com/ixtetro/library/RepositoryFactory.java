/*
 * Dagger factory that builds a LibraryAnalyticsTracker from an AnalyticsPublisher, a Context and
 * AppPreferences. Each is fetched from its provider when get() runs and passed in that order.
 * LibraryAnalyticsTracker is also the fourth input PresenterFactory needs to build a
 * LibraryViewModel.
 */
package com.ixtetro.library;

import android.content.Context;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<LibraryAnalyticsTracker> {
  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> userPreferenceProvider;

  public RepositoryFactory(Provider<AnalyticsPublisher> analyticsPublisherProvider,
      Provider<Context> contextProvider,
      Provider<AppPreferences> userPreferenceProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.contextProvider = contextProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public LibraryAnalyticsTracker get() {
    // A new tracker is made on every call; the factory holds only providers and never keeps a
    // tracker it created.
    return new LibraryAnalyticsTracker(analyticsPublisherProvider.get(), contextProvider.get(), userPreferenceProvider.get());
  }

  public static RepositoryFactory create(Provider<AnalyticsPublisher> analyticsPublisherProvider,
      Provider<Context> contextProvider, Provider<AppPreferences> userPreferenceProvider) {
    return new RepositoryFactory(analyticsPublisherProvider, contextProvider, userPreferenceProvider);
  }
}
