/*
 * Stateless singleton factory whose get() constructs a new FeatureTypeScreenMapper on every call;
 * obtain it through getInstance().
 */
package com.ixtetro.home.mapper;

import dagger.internal.Factory;

public final class HomeBannerFactory implements Factory<FeatureTypeScreenMapper> {
  private static final HomeBannerFactory INSTANCE = new HomeBannerFactory();

  public static HomeBannerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public FeatureTypeScreenMapper get() {
    return new FeatureTypeScreenMapper();
  }
}
