/*
 * Builds an NcertViewModel from a CompositeDisposable provider and a VideoAnalyticsTracker
 * provider. Neither provider is resolved until get() runs.
 */
package com.ixtetro.similarvideo.di;

import com.ixtetro.feedback.factory.VideoAnalyticsTracker;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SimilarVideoRepositoryFactory implements Factory<NcertViewModel> {
  private final Provider<CompositeDisposable> compositeDisposable;

  private final Provider<VideoAnalyticsTracker> videoAnalyticsTracker;

  public SimilarVideoRepositoryFactory(Provider<CompositeDisposable> compositeDisposable,
      Provider<VideoAnalyticsTracker> videoAnalyticsTracker) {
    this.compositeDisposable = compositeDisposable;
    this.videoAnalyticsTracker = videoAnalyticsTracker;
  }

  @Override
  public NcertViewModel get() {
    // Each call resolves both providers again, and the view model receives the disposable first,
    // then the tracker. Whether two view models share these objects depends on how the providers
    // are scoped.
    return new NcertViewModel(compositeDisposable.get(), videoAnalyticsTracker.get());
  }

  /**
   * Static shortcut for the constructor. It stores the providers and resolves nothing.
   */
  public static SimilarVideoRepositoryFactory create(
      Provider<CompositeDisposable> compositeDisposable,
      Provider<VideoAnalyticsTracker> videoAnalyticsTracker) {
    return new SimilarVideoRepositoryFactory(compositeDisposable, videoAnalyticsTracker);
  }
}
