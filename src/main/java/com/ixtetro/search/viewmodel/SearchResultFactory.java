package com.ixtetro.search.viewmodel;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds SearchResult from a single b_2 provider.
 */
public final class SearchResultFactory implements Factory<SearchResult> {
  private final Provider<CompositeDisposable> analyticsTrackerProvider;

  public SearchResultFactory(Provider<CompositeDisposable> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchResult get() {
    // The field name does not decide the type; this is the CompositeDisposable instance, fetched fresh on each
    // call.
    return new SearchResult(analyticsTrackerProvider.get());
  }

  public static SearchResultFactory create(
      Provider<CompositeDisposable> analyticsTrackerProvider) {
    return new SearchResultFactory(analyticsTrackerProvider);
  }
}
