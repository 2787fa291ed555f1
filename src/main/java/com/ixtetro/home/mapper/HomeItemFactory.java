/*
 * Shared singleton factory whose get() builds a fresh ActionScreenMapper each time it is called.
 */
package com.ixtetro.home.mapper;

import dagger.internal.Factory;

public final class HomeItemFactory implements Factory<ActionScreenMapper> {
  private static final HomeItemFactory INSTANCE = new HomeItemFactory();

  public static HomeItemFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ActionScreenMapper get() {
    return new ActionScreenMapper();
  }
}
