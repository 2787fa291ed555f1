/*
 * One shared, stateless factory instance; each get() call returns a newly constructed
 * TopOptionFeatureMapper, never a cached one.
 */
package com.ixtetro.home.mapper;

import dagger.internal.Factory;

public final class HomeFooterFactory implements Factory<TopOptionFeatureMapper> {
  private static final HomeFooterFactory INSTANCE = new HomeFooterFactory();

  public static HomeFooterFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public TopOptionFeatureMapper get() {
    return new TopOptionFeatureMapper();
  }
}
