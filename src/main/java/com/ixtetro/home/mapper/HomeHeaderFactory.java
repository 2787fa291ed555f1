/*
 * Shared singleton factory whose get() builds a fresh HomeFeedMapper each time it is called.
 */
package com.ixtetro.home.mapper;

import dagger.internal.Factory;

public final class HomeHeaderFactory implements Factory<HomeFeedMapper> {
  private static final HomeHeaderFactory INSTANCE = new HomeHeaderFactory();

  public static HomeHeaderFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public HomeFeedMapper get() {
    return new HomeFeedMapper();
  }
}
