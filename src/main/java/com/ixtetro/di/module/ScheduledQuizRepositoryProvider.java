/*
 * Supplies the ScheduledQuizDao binding, built from a ScheduledNotificationDao by
 * ScheduledQuizModule.provideScheduledQuizRepository. get resolves that input from its provider,
 * which ScheduledQuizDaoProvider can fill. The chain then runs from the database to the
 * ScheduledNotificationDao to the ScheduledQuizDao. Each get call goes through the module again.
 */
package com.ixtetro.di.module;

import com.ixtetro.scheduledquiz.data.source.ScheduledQuizDao;
import com.ixtetro.scheduledquiz.dao.ScheduledNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduledQuizRepositoryProvider implements Factory<ScheduledQuizDao> {
  private final Provider<ScheduledNotificationDao> scheduledQuizDaoProvider;

  public ScheduledQuizRepositoryProvider(
      Provider<ScheduledNotificationDao> scheduledQuizDaoProvider) {
    this.scheduledQuizDaoProvider = scheduledQuizDaoProvider;
  }

  @Override
  public ScheduledQuizDao get() {
    return proxyProvideScheduledQuizRepository(scheduledQuizDaoProvider.get());
  }

  public static ScheduledQuizRepositoryProvider create(
      Provider<ScheduledNotificationDao> scheduledQuizDaoProvider) {
    return new ScheduledQuizRepositoryProvider(scheduledQuizDaoProvider);
  }

  public static ScheduledQuizDao proxyProvideScheduledQuizRepository(
      ScheduledNotificationDao scheduledQuizDao) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        ScheduledQuizModule.provideScheduledQuizRepository(scheduledQuizDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
