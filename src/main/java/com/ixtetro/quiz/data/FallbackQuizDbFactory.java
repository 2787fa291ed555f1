/*
 * Builds a new FallbackQuiz on every get(), handing it the FallbackQuizDaoProvider that dbProvider
 * returns at that moment.
 */
package com.ixtetro.quiz.data;

import dagger.internal.Factory;

import com.ixtetro.fallbackquiz.db.FallbackQuizDaoProvider;

import javax.inject.Provider;

public final class FallbackQuizDbFactory implements Factory<FallbackQuiz> {
  private final Provider<FallbackQuizDaoProvider> dbProvider;

  public FallbackQuizDbFactory(Provider<FallbackQuizDaoProvider> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Static entry point that wraps the provider without resolving it.
   */
  public static FallbackQuizDbFactory create(Provider<FallbackQuizDaoProvider> dbProvider) {
    return new FallbackQuizDbFactory(dbProvider);
  }

  @Override
  public FallbackQuiz get() {
    return new FallbackQuiz(dbProvider.get());
  }
}
