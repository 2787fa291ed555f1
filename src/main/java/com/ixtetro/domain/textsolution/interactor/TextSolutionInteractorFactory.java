/*
 * Yields TextSolutionInteractor instances for the injector, each built from a repository fetched
 * through the provider field.
 */
package com.ixtetro.domain.textsolution.interactor;

import com.ixtetro.domain.textsolution.repository.TextSolutionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextSolutionInteractorFactory implements Factory<TextSolutionInteractor> {
  private final Provider<TextSolutionRepository> repositoryProvider;

  public TextSolutionInteractorFactory(Provider<TextSolutionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TextSolutionInteractorFactory create(Provider<TextSolutionRepository> repositoryProvider) {
    return new TextSolutionInteractorFactory(repositoryProvider);
  }

  @Override
  public TextSolutionInteractor get() {
    // Nothing is cached: repeated calls return distinct interactors, and any exception from the
    // provider's get() passes straight through.
    return new TextSolutionInteractor(repositoryProvider.get());
  }
}
