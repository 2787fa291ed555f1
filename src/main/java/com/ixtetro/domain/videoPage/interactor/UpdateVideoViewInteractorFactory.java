/*
 * Hands out UpdateVideoViewInteractor objects, each constructed with a VideoRepository resolved
 * through the stored provider.
 */
package com.ixtetro.domain.videoPage.interactor;

import com.ixtetro.domain.videopage.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateVideoViewInteractorFactory implements Factory<UpdateVideoViewInteractor> {
  private final Provider<VideoRepository> repositoryProvider;

  public UpdateVideoViewInteractorFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Forwards straight to the constructor; two calls yield two factories around the same provider.
   */
  public static UpdateVideoViewInteractorFactory create(Provider<VideoRepository> repositoryProvider) {
    return new UpdateVideoViewInteractorFactory(repositoryProvider);
  }

  @Override
  public UpdateVideoViewInteractor get() {
    // Constructs a new interactor on each call, with no caching.
    return new UpdateVideoViewInteractor(repositoryProvider.get());
  }
}
