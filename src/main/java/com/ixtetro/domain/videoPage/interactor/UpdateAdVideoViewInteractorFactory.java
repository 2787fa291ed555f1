/*
 * Creates UpdateAdVideoViewInteractor instances for dependency injection, giving each a
 * VideoRepository from its provider.
 */
package com.ixtetro.domain.videoPage.interactor;

import com.ixtetro.domain.videopage.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateAdVideoViewInteractorFactory implements Factory<UpdateAdVideoViewInteractor> {
  private final Provider<VideoRepository> repositoryProvider;

  public UpdateAdVideoViewInteractorFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UpdateAdVideoViewInteractorFactory create(Provider<VideoRepository> repositoryProvider) {
    return new UpdateAdVideoViewInteractorFactory(repositoryProvider);
  }

  @Override
  public UpdateAdVideoViewInteractor get() {
    // Builds a new interactor per request; the repository is looked up only at this point, so it
    // is needed only once an interactor is.
    return new UpdateAdVideoViewInteractor(repositoryProvider.get());
  }
}
