/*
 * Produces SaveTextSolutionInteractor objects, each constructed with the TextSolutionRepository
 * that the stored provider hands back at call time.
 */
package com.ixtetro.domain.textsolution.interactor;

import com.ixtetro.domain.textsolution.repository.TextSolutionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveTextSolutionInteractorFactory implements Factory<SaveTextSolutionInteractor> {
  private final Provider<TextSolutionRepository> repositoryProvider;

  public SaveTextSolutionInteractorFactory(Provider<TextSolutionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SaveTextSolutionInteractorFactory create(Provider<TextSolutionRepository> repositoryProvider) {
    return new SaveTextSolutionInteractorFactory(repositoryProvider);
  }

  @Override
  public SaveTextSolutionInteractor get() {
    // The provider is asked on every get(), not once up front, so each interactor gets whatever
    // repository the provider returns for that request.
    return new SaveTextSolutionInteractor(repositoryProvider.get());
  }
}
