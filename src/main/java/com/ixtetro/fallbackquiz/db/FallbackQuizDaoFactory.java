/*
 * Dagger factory that wraps a FallbackQuizDao in a new FallbackQuizDaoProvider on each get() call.
 * It asks the provider for the DAO at that moment, not when the factory is built, and create()
 * only calls the constructor.
 */
package com.ixtetro.fallbackquiz.db;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FallbackQuizDaoFactory implements Factory<FallbackQuizDaoProvider> {
  private final Provider<FallbackQuizDao> fallbackQuizDaoProvider;

  public FallbackQuizDaoFactory(Provider<FallbackQuizDao> fallbackQuizDaoProvider) {
    this.fallbackQuizDaoProvider = fallbackQuizDaoProvider;
  }

  @Override
  public FallbackQuizDaoProvider get() {
    return new FallbackQuizDaoProvider(fallbackQuizDaoProvider.get());
  }

  public static FallbackQuizDaoFactory create(Provider<FallbackQuizDao> fallbackQuizDaoProvider) {
    return new FallbackQuizDaoFactory(fallbackQuizDaoProvider);
  }
}
