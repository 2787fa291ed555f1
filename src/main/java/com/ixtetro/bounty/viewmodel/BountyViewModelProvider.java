package com.ixtetro.bounty.viewmodel;

import com.ixtetro.domain.bounty.interactor.GetBountyInfoUseCase;
import com.ixtetro.events.CommonEventManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BountyInfoViewModel, not a class named after this provider; a new instance per get().
 */
public final class BountyViewModelProvider implements Factory<BountyInfoViewModel> {
  private final Provider<e.b.c0.b_2> schedulerProvider;

  /**
   * Holds a CommonEventManager provider despite its name.
   */
  private final Provider<CommonEventManager> bountyRepository;

  private final Provider<GetBountyInfoUseCase> bountyUseCase;

  public BountyViewModelProvider(
      Provider<e.b.c0.b_2> schedulerProvider,
      Provider<CommonEventManager> bountyRepository,
      Provider<GetBountyInfoUseCase> bountyUseCase) {
    this.schedulerProvider = schedulerProvider;
    this.bountyRepository = bountyRepository;
    this.bountyUseCase = bountyUseCase;
  }

  @Override
  public BountyInfoViewModel get() {
    return new BountyInfoViewModel(
        schedulerProvider.get(), bountyRepository.get(), bountyUseCase.get());
  }

  public static BountyViewModelProvider create(
      Provider<e.b.c0.b_2> schedulerProvider,
      Provider<CommonEventManager> bountyRepository,
      Provider<GetBountyInfoUseCase> bountyUseCase) {
    return new BountyViewModelProvider(schedulerProvider, bountyRepository, bountyUseCase);
  }
}
