/*
 * Builds PostVideoDislikeFeedback objects for the injector, each holding the VideoRepository
 * returned by the stored provider.
 */
package com.ixtetro.domain.videoPage.interactor;

import com.ixtetro.domain.videopage.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostVideoDislikeFeedbackFactory implements Factory<PostVideoDislikeFeedback> {
  private final Provider<VideoRepository> repositoryProvider;

  public PostVideoDislikeFeedbackFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PostVideoDislikeFeedbackFactory create(Provider<VideoRepository> repositoryProvider) {
    return new PostVideoDislikeFeedbackFactory(repositoryProvider);
  }

  @Override
  public PostVideoDislikeFeedback get() {
    // The repository is requested here rather than at construction, so creating this factory needs
    // no repository yet.
    return new PostVideoDislikeFeedback(repositoryProvider.get());
  }
}
