/*
 * Builds the view model type returned by get() from a CompositeDisposable, a
 * GetBountyMessageUseCase and a GetSolutionStatusUseCase. The constructor and create only keep the
 * providers. Each get() resolves them in that order and constructs a new view model.
 */
package com.ixtetro.bounty.viewmodel;

import com.ixtetro.domain.bounty.interactor.GetBountyMessageUseCase;
import com.ixtetro.domain.bounty.interactor.GetSolutionStatusUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BountySolutionViewModelFactory implements Factory<PaytmInfoViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  private final Provider<GetBountyMessageUseCase> bountyInteractor;

  private final Provider<GetSolutionStatusUseCase> bountyUseCase;

  public BountySolutionViewModelFactory(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<GetBountyMessageUseCase> bountyInteractor,
      Provider<GetSolutionStatusUseCase> bountyUseCase) {
    this.schedulerProvider = schedulerProvider;
    this.bountyInteractor = bountyInteractor;
    this.bountyUseCase = bountyUseCase;
  }

  @Override
  public PaytmInfoViewModel get() {
    // Each call asks all three providers again, so whether instances such as the
    // CompositeDisposable are shared between view models depends on how those providers are
    // scoped.
    return new PaytmInfoViewModel(
        schedulerProvider.get(), bountyInteractor.get(), bountyUseCase.get());
  }

  public static BountySolutionViewModelFactory create(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<GetBountyMessageUseCase> bountyInteractor,
      Provider<GetSolutionStatusUseCase> bountyUseCase) {
    return new BountySolutionViewModelFactory(schedulerProvider, bountyInteractor, bountyUseCase);
  }
}
