/*
 * Creates LikedDislikedTextSolutionInteractor instances on demand, wiring each to a
 * TextSolutionRepository from the injected provider.
 */
package com.ixtetro.domain.textsolution.interactor;

import com.ixtetro.domain.textsolution.repository.TextSolutionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LikedDislikedTextSolutionInteractorFactory implements Factory<LikedDislikedTextSolutionInteractor> {
  private final Provider<TextSolutionRepository> repositoryProvider;

  public LikedDislikedTextSolutionInteractorFactory(Provider<TextSolutionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static shorthand for the constructor with no caching, so two calls give two independent
   * factories around the same provider.
   */
  public static LikedDislikedTextSolutionInteractorFactory create(Provider<TextSolutionRepository> repositoryProvider) {
    return new LikedDislikedTextSolutionInteractorFactory(repositoryProvider);
  }

  @Override
  public LikedDislikedTextSolutionInteractor get() {
    // A new interactor on every call, built after a fresh provider lookup.
    return new LikedDislikedTextSolutionInteractor(repositoryProvider.get());
  }
}
