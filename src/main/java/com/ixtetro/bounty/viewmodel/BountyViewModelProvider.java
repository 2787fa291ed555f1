/*
 * Builds a BountyInfoViewModel from a CompositeDisposable, a CommonEventManager and a
 * GetBountyInfoUseCase. The constructor or the static create stores the providers, and they are
 * resolved only inside get(), which produces a new view model on every call.
 */
package com.ixtetro.bounty.viewmodel;

import com.ixtetro.domain.bounty.interactor.GetBountyInfoUseCase;
import com.ixtetro.events.CommonEventManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BountyViewModelProvider implements Factory<BountyInfoViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  private final Provider<CommonEventManager> commonEventManager;

  /**
   * Supplies the GetBountyInfoUseCase passed last to the view model.
   */
  private final Provider<GetBountyInfoUseCase> bountyUseCase;

  public BountyViewModelProvider(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<CommonEventManager> commonEventManager,
      Provider<GetBountyInfoUseCase> bountyUseCase) {
    this.schedulerProvider = schedulerProvider;
    this.commonEventManager = commonEventManager;
    this.bountyUseCase = bountyUseCase;
  }

  @Override
  public BountyInfoViewModel get() {
    // The three values are passed positionally, so the argument order here must follow the
    // BountyInfoViewModel constructor.
    return new BountyInfoViewModel(
        schedulerProvider.get(), commonEventManager.get(), bountyUseCase.get());
  }

  public static BountyViewModelProvider create(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<CommonEventManager> commonEventManager,
      Provider<GetBountyInfoUseCase> bountyUseCase) {
    return new BountyViewModelProvider(schedulerProvider, commonEventManager, bountyUseCase);
  }
}
