/*
 * Constructs a new SearchResult on each get() and passes it the CompositeDisposable from the
 * stored provider. create() is a static alternative to the constructor and, like it, only keeps
 * the provider.
 */
package com.ixtetro.search.viewmodel;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds SearchResult from a single CompositeDisposable provider.
 */
public final class SearchResultFactory implements Factory<SearchResult> {
  /**
   * Not called until get(), so the lifetime of the disposable follows how this provider is scoped,
   * not this factory.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchResultFactory(Provider<CompositeDisposable> compositeDisposableProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchResult get() {
    // The CompositeDisposable instance is fetched fresh on each call.
    return new SearchResult(compositeDisposableProvider.get());
  }

  public static SearchResultFactory create(
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchResultFactory(compositeDisposableProvider);
  }
}
