/*
 * Produces GetVideoData objects on request, each built around a VideoRepository fetched from the
 * provider.
 */
package com.ixtetro.domain.videoPage.interactor;

import com.ixtetro.domain.videopage.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetVideoDataFactory implements Factory<GetVideoData> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetVideoDataFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, storing the provider without calling
   * it.
   */
  public static GetVideoDataFactory create(Provider<VideoRepository> repositoryProvider) {
    return new GetVideoDataFactory(repositoryProvider);
  }

  @Override
  public GetVideoData get() {
    return new GetVideoData(repositoryProvider.get());
  }
}
