package com.ixtetro.search.viewmodel;

import com.ixtetro.inappsearch.Factory;
import e.b.c0.b_2;
import javax.inject.Provider;

/**
 * Builds SearchResult from a single b_2 provider.
 */
public final class SearchResultFactory implements Factory<SearchResult> {
  private final Provider<b_2> analyticsTrackerProvider;

  public SearchResultFactory(Provider<b_2> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchResult get() {
    // The field name does not decide the type; this is the b_2 instance, fetched fresh on each
    // call.
    return new SearchResult(analyticsTrackerProvider.get());
  }

  public static SearchResultFactory create(
      Provider<b_2> analyticsTrackerProvider) {
    return new SearchResultFactory(analyticsTrackerProvider);
  }
}
