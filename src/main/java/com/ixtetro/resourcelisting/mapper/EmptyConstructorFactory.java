/*
 * Hands out one shared factory instance from create(), while get() still makes a fresh
 * ResourceListingMapper on each call.
 */
package com.ixtetro.resourcelisting.mapper;

import dagger.internal.Factory;

public final class EmptyConstructorFactory implements Factory<ResourceListingMapper> {
  private static final EmptyConstructorFactory INSTANCE = new EmptyConstructorFactory();

  public static EmptyConstructorFactory create() {
    return INSTANCE;
  }

  @Override
  public ResourceListingMapper get() {
    return new ResourceListingMapper();
  }
}
