/*
 * Creates a new SearchTracker on every get() with the CompositeDisposable the held provider yields
 * at that call. create() only wraps the constructor.
 */
package com.ixtetro.search.viewmodel;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a SearchTracker from the injected CompositeDisposable provider.
 */
public final class SearchTrackerFactory implements Factory<SearchTracker> {
  /**
   * If this provider is scoped, every tracker from this factory shares one disposable container.
   */
  private final Provider<CompositeDisposable> provider;

  public SearchTrackerFactory(Provider<CompositeDisposable> provider) {
    this.provider = provider;
  }

  @Override
  public SearchTracker get() {
    return new SearchTracker(provider.get());
  }

  public static SearchTrackerFactory create(Provider<CompositeDisposable> provider) {
    return new SearchTrackerFactory(provider);
  }
}
