/*
 * Serves UpdateTextSolutionEngagementUseCase instances, constructing each with a
 * TextSolutionRepository taken from the provider supplied at creation.
 */
package com.ixtetro.domain.textsolution.interactor;

import com.ixtetro.domain.textsolution.repository.TextSolutionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateTextSolutionEngagementUseCaseFactory implements Factory<UpdateTextSolutionEngagementUseCase> {
  private final Provider<TextSolutionRepository> repositoryProvider;

  public UpdateTextSolutionEngagementUseCaseFactory(Provider<TextSolutionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Equivalent to calling the constructor directly; the provider is stored as given and not
   * invoked until get().
   */
  public static UpdateTextSolutionEngagementUseCaseFactory create(
      Provider<TextSolutionRepository> repositoryProvider) {
    return new UpdateTextSolutionEngagementUseCaseFactory(repositoryProvider);
  }

  @Override
  public UpdateTextSolutionEngagementUseCase get() {
    // Each call builds a separate use case around one repository lookup.
    return new UpdateTextSolutionEngagementUseCase(repositoryProvider.get());
  }
}
