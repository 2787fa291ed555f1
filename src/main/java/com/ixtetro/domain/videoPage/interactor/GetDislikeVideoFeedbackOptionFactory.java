/*
 * Hands out GetDislikeVideoFeedbackOption objects, each constructed with the VideoRepository that
 * the stored provider returns.
 */
package com.ixtetro.domain.videoPage.interactor;

import com.ixtetro.domain.videopage.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDislikeVideoFeedbackOptionFactory implements Factory<GetDislikeVideoFeedbackOption> {
  /**
   * Holds the source of the repository rather than the repository itself, so resolution waits
   * until get(); no null check is made here.
   */
  private final Provider<VideoRepository> repositoryProvider;

  public GetDislikeVideoFeedbackOptionFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetDislikeVideoFeedbackOptionFactory create(Provider<VideoRepository> repositoryProvider) {
    return new GetDislikeVideoFeedbackOptionFactory(repositoryProvider);
  }

  @Override
  public GetDislikeVideoFeedbackOption get() {
    return new GetDislikeVideoFeedbackOption(repositoryProvider.get());
  }
}
