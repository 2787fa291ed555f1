/*
 * Dagger factory that creates a new OfflineVideoRepository on every get(), passing it the
 * CompositeDisposable its provider yields at that moment; create() is a static equivalent of the
 * constructor.
 */
package com.ixtetro.downloadedVideos;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class OfflineVideoRepositoryFactory implements Factory<OfflineVideoRepository> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OfflineVideoRepositoryFactory(
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * The provider is queried on each call, so whether repositories share one CompositeDisposable
   * depends on how that provider is scoped.
   */
  @Override
  public OfflineVideoRepository get() {
    return new OfflineVideoRepository(compositeDisposableProvider.get());
  }

  public static OfflineVideoRepositoryFactory create(
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OfflineVideoRepositoryFactory(compositeDisposableProvider);
  }
}
