/*
 * Creates ViewModelImpl objects from an AnalyticsPublisher provider and a CompositeDisposable
 * provider. get() resolves both on every call, passing analytics first and the disposable second.
 */
package com.ixtetro.di.binding;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ViewModelImpl> {
  private final Provider<AnalyticsPublisher> analyticsProvider;

  /**
   * Yields the CompositeDisposable given to ViewModelImpl as its second argument.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public ViewModelFactory(Provider<AnalyticsPublisher> analyticsProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are stored unchecked.
   */
  public static ViewModelFactory create(Provider<AnalyticsPublisher> analyticsProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new ViewModelFactory(analyticsProvider, schedulerProvider);
  }

  /**
   * Builds a new ViewModelImpl on each call, resolving the providers in constructor parameter
   * order.
   */
  @Override
  public ViewModelImpl get() {
    return new ViewModelImpl(analyticsProvider.get(), schedulerProvider.get());
  }
}
