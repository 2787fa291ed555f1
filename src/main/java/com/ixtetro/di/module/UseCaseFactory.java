/*
 * Supplies AttemptedTestRepository from ScheduledQuizModule.provideAttemptedTestRepository, which
 * needs no inputs, so one shared stateless instance serves all create() calls.
 */
package com.ixtetro.di.module;

import com.ixtetro.domain.common.repository.AttemptedTestRepository;

import dagger.internal.Preconditions;

public final class UseCaseFactory implements dagger.internal.Factory<AttemptedTestRepository> {
  private static final UseCaseFactory INSTANCE = new UseCaseFactory();

  public static AttemptedTestRepository provideAttemptedTestRepository() {
    // A null repository from the module throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNull(ScheduledQuizModule.provideAttemptedTestRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static com.ixtetro.di.module.UseCaseFactory create() {
    return INSTANCE;
  }

  @Override
  public AttemptedTestRepository get() {
    return provideAttemptedTestRepository();
  }
}
