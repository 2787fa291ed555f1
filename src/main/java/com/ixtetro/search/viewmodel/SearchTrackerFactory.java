package com.ixtetro.search.viewmodel;

import com.ixtetro.inappsearch.Factory;
import e.b.c0.b_2;
import javax.inject.Provider;

/**
 * Builds a SearchTracker from the injected b_2 provider.
 */
public final class SearchTrackerFactory implements Factory<SearchTracker> {
  private final Provider<b_2> provider;

  public SearchTrackerFactory(Provider<b_2> provider) {
    this.provider = provider;
  }

  @Override
  public SearchTracker get() {
    // The dependency is fetched anew on each call; scoping is left to the provider.
    return new SearchTracker(provider.get());
  }

  public static SearchTrackerFactory create(Provider<b_2> provider) {
    return new SearchTrackerFactory(provider);
  }
}
