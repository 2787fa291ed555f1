/*
 * Creates a new TrendingSearchStore on every get() with no inputs. create() returns the one
 * shared, field-free INSTANCE of this factory.
 */
package com.ixtetro.search.store;

import dagger.internal.Factory;

public final class TrendingSearchProvider implements Factory<TrendingSearchStore> {
  private static final TrendingSearchProvider INSTANCE = new TrendingSearchProvider();

  @Override
  public TrendingSearchStore get() {
    return new TrendingSearchStore();
  }

  public static TrendingSearchProvider create() {
    return INSTANCE;
  }
}
