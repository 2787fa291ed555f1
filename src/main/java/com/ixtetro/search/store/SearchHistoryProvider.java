/*
 * Builds a new SearchHistory on each get() from whatever YoutubeSearchStore the stored provider
 * returns at that moment. Whether several histories share one store depends on how that provider
 * is scoped.
 */
package com.ixtetro.search.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchHistoryProvider implements Factory<SearchHistory> {
  private final Provider<YoutubeSearchStore> provider;

  public SearchHistoryProvider(Provider<YoutubeSearchStore> provider) {
    this.provider = provider;
  }

  @Override
  public SearchHistory get() {
    return new SearchHistory(provider.get());
  }

  public static SearchHistoryProvider create(Provider<YoutubeSearchStore> provider) {
    return new SearchHistoryProvider(provider);
  }
}
