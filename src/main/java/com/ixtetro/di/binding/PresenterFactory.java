/*
 * Creates PresenterImpl objects from an AnalyticsPublisher provider and a CompositeDisposable
 * provider. get() resolves both on every call and passes analytics first, then the disposable.
 */
package com.ixtetro.di.binding;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<PresenterImpl> {
  private final Provider<AnalyticsPublisher> analyticsProvider;

  /**
   * Yields the CompositeDisposable passed as the presenter's second argument.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public PresenterFactory(Provider<AnalyticsPublisher> analyticsProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static equivalent of the constructor; it does not validate the providers.
   */
  public static PresenterFactory create(Provider<AnalyticsPublisher> analyticsProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new PresenterFactory(analyticsProvider, schedulerProvider);
  }

  /**
   * Builds a new PresenterImpl on each call; the two providers are queried in the same order as
   * the constructor parameters.
   */
  @Override
  public PresenterImpl get() {
    return new PresenterImpl(analyticsProvider.get(), schedulerProvider.get());
  }
}
