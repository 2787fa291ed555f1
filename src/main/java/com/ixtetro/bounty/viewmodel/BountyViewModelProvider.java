package com.ixtetro.bounty.viewmodel;

import com.ixtetro.domain.bounty.interactor.GetBountyInfoUseCase;
import com.ixtetro.events.CommonEventManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BountyInfoViewModel, not a class named after this provider; a new instance per get().
 */
public final class BountyViewModelProvider implements Factory<BountyInfoViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  /**
   * Holds a CommonEventManager provider despite its name.
   */
  private final Provider<CommonEventManager> bountyRepository;

  private final Provider<GetBountyInfoUseCase> bountyUseCase;

  public BountyViewModelProvider(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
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
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<CommonEventManager> bountyRepository,
      Provider<GetBountyInfoUseCase> bountyUseCase) {
    return new BountyViewModelProvider(schedulerProvider, bountyRepository, bountyUseCase);
  }
}
