/*
 * Derives the ScheduledNotificationDao from the RalrelorDatabase for Dagger. get takes the
 * database from its provider and passes it to ScheduledQuizModule.provideScheduledQuizDao through
 * the static proxy. ScheduledQuizRepositoryProvider consumes its output. No DAO is stored here.
 */
package com.ixtetro.di.module;

import com.ixtetro.db.RalrelorDatabase;
import com.ixtetro.scheduledquiz.dao.ScheduledNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduledQuizDaoProvider implements Factory<ScheduledNotificationDao> {
  private final Provider<RalrelorDatabase> databaseProvider;

  public ScheduledQuizDaoProvider(Provider<RalrelorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScheduledNotificationDao get() {
    return proxyProvideScheduledQuizDao(databaseProvider.get());
  }

  public static ScheduledQuizDaoProvider create(Provider<RalrelorDatabase> databaseProvider) {
    return new ScheduledQuizDaoProvider(databaseProvider);
  }

  public static ScheduledNotificationDao proxyProvideScheduledQuizDao(RalrelorDatabase database) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ScheduledQuizModule.provideScheduledQuizDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
