/*
 * Supplies GetPreviousVideoInteractor instances, wiring each to a VideoRepository drawn from the
 * injected provider.
 */
package com.ixtetro.domain.videoPage.interactor;

import com.ixtetro.domain.videopage.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPreviousVideoInteractorFactory implements Factory<GetPreviousVideoInteractor> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetPreviousVideoInteractorFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetPreviousVideoInteractorFactory create(Provider<VideoRepository> repositoryProvider) {
    return new GetPreviousVideoInteractorFactory(repositoryProvider);
  }

  @Override
  public GetPreviousVideoInteractor get() {
    // Every invocation constructs a new interactor and performs a fresh provider lookup; failures
    // in that lookup propagate to the caller unchanged.
    return new GetPreviousVideoInteractor(repositoryProvider.get());
  }
}
