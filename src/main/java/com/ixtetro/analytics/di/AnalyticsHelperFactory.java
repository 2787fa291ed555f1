/*
 * Hands out a new SimilarVideoMapper on every get() call, while getInstance returns one shared,
 * stateless factory held in a static field.
 */
package com.ixtetro.analytics.di;

import dagger.internal.Factory;

public final class AnalyticsHelperFactory implements Factory<SimilarVideoMapper> {
  public AnalyticsHelperFactory() {}

  @Override
  public SimilarVideoMapper get() {
    return new SimilarVideoMapper();
  }

  public static AnalyticsHelperFactory getInstance() {
    return INSTANCE;
  }

  /**
   * Set when the class initializes, so getInstance returns this instance even though the field is
   * declared after the method.
   */
  private static final AnalyticsHelperFactory INSTANCE = new AnalyticsHelperFactory();
}
