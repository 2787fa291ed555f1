/*
 * Yields VideoPageInteractor instances, each built around the VideoRepository returned by the
 * provider passed in at creation.
 */
package com.ixtetro.domain.videoPage.interactor;

import com.ixtetro.domain.videopage.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoPageInteractorFactory implements Factory<VideoPageInteractor> {
  private final Provider<VideoRepository> repositoryProvider;

  public VideoPageInteractorFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static VideoPageInteractorFactory create(Provider<VideoRepository> repositoryProvider) {
    return new VideoPageInteractorFactory(repositoryProvider);
  }

  @Override
  public VideoPageInteractor get() {
    // Nothing is memoized: each call creates a distinct interactor after asking the provider for
    // the repository again.
    return new VideoPageInteractor(repositoryProvider.get());
  }
}
