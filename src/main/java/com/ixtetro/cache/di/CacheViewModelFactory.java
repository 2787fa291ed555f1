package com.ixtetro.cache.di;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a new GalleryImageViewModel on every get(); nothing is cached, so callers wanting one
 * instance must scope it elsewhere.
 */
public final class CacheViewModelFactory implements Factory<GalleryImageViewModel> {
  private final Provider<CompositeDisposable> compositeDisposable;

  /**
   * Despite the name, this supplies an AnalyticsPublisher, the view model's second argument.
   */
  private final Provider<AnalyticsPublisher> prefsProvider;

  public CacheViewModelFactory(Provider<CompositeDisposable> compositeDisposable,
      Provider<AnalyticsPublisher> prefsProvider) {
    this.compositeDisposable = compositeDisposable;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GalleryImageViewModel get() {
    // Argument order must match the GalleryImageViewModel constructor: disposable first, analytics
    // second.
    return new GalleryImageViewModel(compositeDisposable.get(), prefsProvider.get());
  }

  public static CacheViewModelFactory create(Provider<CompositeDisposable> compositeDisposable,
      Provider<AnalyticsPublisher> prefsProvider) {
    return new CacheViewModelFactory(compositeDisposable, prefsProvider);
  }
}
