/*
 * Dagger factory for LibraryItemMapper, which takes no constructor arguments. create() therefore
 * always hands back the same factory, while each get() builds a new mapper.
 */
package com.ixtetro.newlibrary.mapper;

import dagger.internal.Factory;

public final class InteractorFactory implements Factory<LibraryItemMapper> {
  private static final InteractorFactory INSTANCE = new InteractorFactory();

  @Override
  public LibraryItemMapper get() {
    return new LibraryItemMapper();
  }

  public static InteractorFactory create() {
    return INSTANCE;
  }
}
