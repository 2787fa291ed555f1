/*
 * Turns a RalrelorDatabase into a FallbackQuizDao through
 * ScheduledQuizModule.provideFallbackQuizDao, offering both a provider-backed instance path and a
 * static path.
 */
package com.ixtetro.di.module;

import com.ixtetro.db.RalrelorDatabase;
import com.ixtetro.fallbackquiz.db.FallbackQuizDao;

import dagger.internal.Preconditions;

/**
 * Dagger factory for FallbackQuizDao, taken from the RalrelorDatabase supplied by its provider on
 * each get().
 */
public final class FallbackQuizDaoFactory implements dagger.internal.Factory<FallbackQuizDao> {
  private final javax.inject.Provider<RalrelorDatabase> databaseProvider;

  public FallbackQuizDaoFactory(javax.inject.Provider<RalrelorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static FallbackQuizDao provideFallbackQuizDao(RalrelorDatabase database) {
    // If the module yields null, checkNotNull throws NullPointerException with this message, so no
    // null DAO reaches a consumer.
    return Preconditions.checkNotNull(ScheduledQuizModule.provideFallbackQuizDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.ixtetro.di.module.FallbackQuizDaoFactory create(
      javax.inject.Provider<RalrelorDatabase> databaseProvider) {
    return new FallbackQuizDaoFactory(databaseProvider);
  }

  @Override
  public FallbackQuizDao get() {
    // The database provider is consulted on every call; whether it returns the same database each
    // time is up to that provider.
    return provideFallbackQuizDao(databaseProvider.get());
  }
}
