/*
 * Creates a new SearchCache on every get() with its no-argument constructor. create() returns the
 * single field-free INSTANCE.
 */
package com.ixtetro.search.store;

import dagger.internal.Factory;

public final class SearchCacheProvider implements Factory<SearchCache> {
  private static final SearchCacheProvider INSTANCE = new SearchCacheProvider();

  @Override
  public SearchCache get() {
    return new SearchCache();
  }

  public static SearchCacheProvider create() {
    return INSTANCE;
  }
}
