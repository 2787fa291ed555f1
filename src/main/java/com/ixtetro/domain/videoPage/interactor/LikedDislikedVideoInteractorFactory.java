/*
 * Creates LikedDislikedVideoInteractor instances, passing each the VideoRepository the provider
 * yields when get() is called.
 */
package com.ixtetro.domain.videoPage.interactor;

import com.ixtetro.domain.videopage.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LikedDislikedVideoInteractorFactory implements Factory<LikedDislikedVideoInteractor> {
  private final Provider<VideoRepository> repositoryProvider;

  public LikedDislikedVideoInteractorFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LikedDislikedVideoInteractorFactory create(Provider<VideoRepository> repositoryProvider) {
    return new LikedDislikedVideoInteractorFactory(repositoryProvider);
  }

  @Override
  public LikedDislikedVideoInteractor get() {
    // No instance is kept between calls, so callers that need one shared interactor must hold on
    // to the result themselves.
    return new LikedDislikedVideoInteractor(repositoryProvider.get());
  }
}
