/*
 * Supplies PublishViewOnboarding instances, constructing each with a VideoRepository obtained
 * through the provider field.
 */
package com.ixtetro.domain.videoPage.interactor;

import com.ixtetro.domain.videopage.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PublishViewOnboardingFactory implements Factory<PublishViewOnboarding> {
  private final Provider<VideoRepository> repositoryProvider;

  public PublishViewOnboardingFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PublishViewOnboardingFactory create(Provider<VideoRepository> repositoryProvider) {
    return new PublishViewOnboardingFactory(repositoryProvider);
  }

  @Override
  public PublishViewOnboarding get() {
    // A fresh object and a fresh provider lookup on each call; nothing from earlier calls is
    // reused.
    return new PublishViewOnboarding(repositoryProvider.get());
  }
}
