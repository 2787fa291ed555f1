/*
 * Wraps a ScheduledQuizDataSource into the ScheduledQuizApi binding for Dagger. get takes the data
 * source from the held provider and passes it to ScheduledQuizModule.provideScheduledQuizUseCase
 * via the static proxy. That proxy can also be called directly when a data source is already at
 * hand. The factory holds no built instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.scheduledquiz.data.remote.network.service.ScheduledQuizDataSource;
import com.ixtetro.scheduledquiz.data.source.ScheduledQuizApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduledQuizUseCaseProvider implements Factory<ScheduledQuizApi> {
  private final Provider<ScheduledQuizDataSource> scheduledQuizDataSourceProvider;

  public ScheduledQuizUseCaseProvider(
      Provider<ScheduledQuizDataSource> scheduledQuizDataSourceProvider) {
    this.scheduledQuizDataSourceProvider = scheduledQuizDataSourceProvider;
  }

  @Override
  public ScheduledQuizApi get() {
    return proxyProvideScheduledQuizUseCase(scheduledQuizDataSourceProvider.get());
  }

  public static ScheduledQuizUseCaseProvider create(
      Provider<ScheduledQuizDataSource> scheduledQuizDataSourceProvider) {
    return new ScheduledQuizUseCaseProvider(scheduledQuizDataSourceProvider);
  }

  public static ScheduledQuizApi proxyProvideScheduledQuizUseCase(
      ScheduledQuizDataSource scheduledQuizDataSource) {
    // A null result from the module throws a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        ScheduledQuizModule.provideScheduledQuizUseCase(scheduledQuizDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
