/*
 * Builds a BountySolutionViewModel from three providers: a CompositeDisposable, a
 * CommonEventManager and an UploadBountySolutionUseCase. The constructor and the static create
 * only store them. Each get() resolves all three, passes them positionally and creates a new view
 * model.
 */
package com.ixtetro.bounty.viewmodel;

import com.ixtetro.domain.bounty.interactor.UploadBountySolutionUseCase;
import com.ixtetro.events.CommonEventManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BountySolutionUploadFactory implements Factory<BountySolutionViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  /**
   * Supplies the CommonEventManager that get() passes as the view model's second argument.
   */
  private final Provider<CommonEventManager> bountyRepository;

  private final Provider<UploadBountySolutionUseCase> uploadBountySolutionUseCase;

  public BountySolutionUploadFactory(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<CommonEventManager> bountyRepository,
      Provider<UploadBountySolutionUseCase> uploadBountySolutionUseCase) {
    this.schedulerProvider = schedulerProvider;
    this.bountyRepository = bountyRepository;
    this.uploadBountySolutionUseCase = uploadBountySolutionUseCase;
  }

  @Override
  public BountySolutionViewModel get() {
    // Provider calls run in argument order, matching the view model constructor's parameter order.
    return new BountySolutionViewModel(
        schedulerProvider.get(), bountyRepository.get(), uploadBountySolutionUseCase.get());
  }

  public static BountySolutionUploadFactory create(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<CommonEventManager> bountyRepository,
      Provider<UploadBountySolutionUseCase> uploadBountySolutionUseCase) {
    return new BountySolutionUploadFactory(
        schedulerProvider, bountyRepository, uploadBountySolutionUseCase);
  }
}
