package com.ixtetro.fallbackquiz.db;

import d.a.c_2;
import f.a.a;

/**
 * Each get() wraps the DAO from the provider in a new FallbackQuizDaoProvider. Sharing depends on
 * how the DAO provider is scoped.
 */
public final class FallbackQuizDaoFactory implements c_2<FallbackQuizDaoProvider> {
  private final a<FallbackQuizDao> fallbackQuizDaoProvider;

  public FallbackQuizDaoFactory(a<FallbackQuizDao> fallbackQuizDaoProvider) {
    this.fallbackQuizDaoProvider = fallbackQuizDaoProvider;
  }

  @Override
  public FallbackQuizDaoProvider get() {
    return new FallbackQuizDaoProvider(fallbackQuizDaoProvider.get());
  }

  public static FallbackQuizDaoFactory create(a<FallbackQuizDao> fallbackQuizDaoProvider) {
    return new FallbackQuizDaoFactory(fallbackQuizDaoProvider);
  }
}
