/*
 * Builds a GalleryImageViewModel from two providers, a CompositeDisposable and an
 * AnalyticsPublisher. It holds the providers and resolves them only when get() runs, and create is
 * a static shortcut for the constructor.
 */
package com.ixtetro.cache.di;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CacheViewModelFactory implements Factory<GalleryImageViewModel> {
  private final Provider<CompositeDisposable> compositeDisposable;

  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  public CacheViewModelFactory(Provider<CompositeDisposable> compositeDisposable,
      Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    this.compositeDisposable = compositeDisposable;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
  }

  @Override
  public GalleryImageViewModel get() {
    // Every call asks both providers again, so whether two view models share a disposable or
    // publisher depends on how those providers are scoped. The argument order must match the view
    // model constructor.
    return new GalleryImageViewModel(compositeDisposable.get(), analyticsPublisherProvider.get());
  }

  public static CacheViewModelFactory create(Provider<CompositeDisposable> compositeDisposable,
      Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    return new CacheViewModelFactory(compositeDisposable, analyticsPublisherProvider);
  }
}
