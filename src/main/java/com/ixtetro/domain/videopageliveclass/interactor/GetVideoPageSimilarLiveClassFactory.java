/*
 * Builds GetVideoPageSimilarLiveClass objects, feeding each a TopicBoosterRepository, not a video
 * repository, taken from the provider on every call.
 */
package com.ixtetro.domain.videopageliveclass.interactor;

import com.ixtetro.domain.topicbooster.repository.TopicBoosterRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetVideoPageSimilarLiveClassFactory implements Factory<GetVideoPageSimilarLiveClass> {
  private final Provider<TopicBoosterRepository> repositoryProvider;

  public GetVideoPageSimilarLiveClassFactory(Provider<TopicBoosterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static shortcut over the constructor that neither validates nor invokes the provider.
   */
  public static GetVideoPageSimilarLiveClassFactory create(
      Provider<TopicBoosterRepository> repositoryProvider) {
    return new GetVideoPageSimilarLiveClassFactory(repositoryProvider);
  }

  @Override
  public GetVideoPageSimilarLiveClass get() {
    // Each request yields a separate instance, and any error from the provider surfaces here.
    return new GetVideoPageSimilarLiveClass(repositoryProvider.get());
  }
}
