/*
 * Creates a new SearchEventTracker on every get(), with no dependencies. create() always returns
 * the same field-free INSTANCE of this factory.
 */
package com.ixtetro.search.store;

import dagger.internal.Factory;

public final class SearchEventProvider implements Factory<SearchEventTracker> {
  private static final SearchEventProvider INSTANCE = new SearchEventProvider();

  @Override
  public SearchEventTracker get() {
    return new SearchEventTracker();
  }

  public static SearchEventProvider create() {
    return INSTANCE;
  }
}
