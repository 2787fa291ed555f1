/*
 * Supplies the AnalyticsDispatcher from AppModule.provideAnalytics; get simply calls the static
 * provideAnalytics, which throws an exception instead of ever handing back null.
 */
package com.ixtetro.di.module;

import com.ralrelor.analytics.AnalyticsDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<AnalyticsDispatcher> {
  /**
   * Built eagerly and shared, because the factory holds no fields or inputs to vary between
   * callers.
   */
  private static final AnalyticsFactory instance = new AnalyticsFactory();

  public static AnalyticsFactory getInstance() {
    return instance;
  }

  public static AnalyticsDispatcher provideAnalytics() {
    return Preconditions.checkNotNull(AppModule.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsDispatcher get() {
    return provideAnalytics();
  }
}
