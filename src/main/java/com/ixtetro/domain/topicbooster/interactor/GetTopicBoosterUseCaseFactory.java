/*
 * Creates GetTopicBoosterUseCase objects for dependency injection, each wrapping a
 * TopicBoosterRepository obtained from the provider.
 */
package com.ixtetro.domain.topicbooster.interactor;

import com.ixtetro.domain.topicbooster.repository.TopicBoosterRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTopicBoosterUseCaseFactory implements Factory<GetTopicBoosterUseCase> {
  private final Provider<TopicBoosterRepository> repositoryProvider;

  public GetTopicBoosterUseCaseFactory(Provider<TopicBoosterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetTopicBoosterUseCaseFactory create(Provider<TopicBoosterRepository> repositoryProvider) {
    return new GetTopicBoosterUseCaseFactory(repositoryProvider);
  }

  @Override
  public GetTopicBoosterUseCase get() {
    // The lookup happens per call, so no use case is built until something asks for one, and each
    // request gets its own instance.
    return new GetTopicBoosterUseCase(repositoryProvider.get());
  }
}
