/*
 * Creates a new SuggestionStore on every get() with no inputs. create() returns the one shared,
 * field-free INSTANCE of this factory.
 */
package com.ixtetro.search.store;

import dagger.internal.Factory;

public final class SuggestionStoreProvider implements Factory<SuggestionStore> {
  private static final SuggestionStoreProvider INSTANCE = new SuggestionStoreProvider();

  @Override
  public SuggestionStore get() {
    return new SuggestionStore();
  }

  public static SuggestionStoreProvider create() {
    return INSTANCE;
  }
}
