/*
 * Supplies the dependency graph with PcmUnlockUseCase instances, each built around a
 * PcmUnlockRepository pulled from the stored provider.
 */
package com.ixtetro.domain.feedback;

import com.ixtetro.domain.pcmunlock.repository.PcmUnlockRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackActionFactory implements Factory<PcmUnlockUseCase> {
  private final Provider<PcmUnlockRepository> repositoryProvider;

  public FeedbackActionFactory(Provider<PcmUnlockRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FeedbackActionFactory create(Provider<PcmUnlockRepository> repositoryProvider) {
    return new FeedbackActionFactory(repositoryProvider);
  }

  @Override
  public PcmUnlockUseCase get() {
    // Asks the provider for the repository only here, not in the constructor, so every call yields
    // a fresh use case and a fresh lookup.
    return new PcmUnlockUseCase(repositoryProvider.get());
  }
}
