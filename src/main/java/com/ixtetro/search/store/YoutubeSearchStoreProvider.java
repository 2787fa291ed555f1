/*
 * Creates a new YoutubeSearchStore on every get() with no inputs. create() always hands back the
 * same field-free INSTANCE of this factory.
 */
package com.ixtetro.search.store;

import dagger.internal.Factory;

public final class YoutubeSearchStoreProvider implements Factory<YoutubeSearchStore> {
  private static final YoutubeSearchStoreProvider INSTANCE = new YoutubeSearchStoreProvider();

  @Override
  public YoutubeSearchStore get() {
    return new YoutubeSearchStore();
  }

  public static YoutubeSearchStoreProvider create() {
    return INSTANCE;
  }
}
