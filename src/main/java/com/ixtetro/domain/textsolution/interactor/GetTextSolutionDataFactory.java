/*
 * Builds GetTextSolutionData objects for injection, passing each one the TextSolutionRepository
 * obtained from its provider.
 */
package com.ixtetro.domain.textsolution.interactor;

import com.ixtetro.domain.textsolution.repository.TextSolutionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTextSolutionDataFactory implements Factory<GetTextSolutionData> {
  /**
   * Kept as a provider rather than a repository, so the lookup waits until get() runs; a null
   * value is not checked and would only fail there.
   */
  private final Provider<TextSolutionRepository> repositoryProvider;

  public GetTextSolutionDataFactory(Provider<TextSolutionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetTextSolutionDataFactory create(Provider<TextSolutionRepository> repositoryProvider) {
    return new GetTextSolutionDataFactory(repositoryProvider);
  }

  @Override
  public GetTextSolutionData get() {
    return new GetTextSolutionData(repositoryProvider.get());
  }
}
