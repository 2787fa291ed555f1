package com.ixtetro.ui.main.demoanimation;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.domain.camerascreen.interactor.FlashToggleUseCase;
import com.ixtetro.domain.camerascreen.interactor.ZoomUseCase;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a DemoAnimationViewModel from a disposable container, the flash and zoom use cases, and
 * the analytics publisher, passed in that order. The field names do not match the types they hold:
 * detectInteractorProvider holds FlashToggleUseCase and selfieInteractorProvider holds
 * ZoomUseCase.
 */
public final class DemoAnimationViewModelFactory implements Factory<DemoAnimationViewModel> {
  private final Provider<CompositeDisposable> schedulerProvider;

  private final Provider<FlashToggleUseCase> detectInteractorProvider;

  private final Provider<ZoomUseCase> selfieInteractorProvider;

  private final Provider<AnalyticsPublisher> repositoryProvider;

  public DemoAnimationViewModelFactory(Provider<CompositeDisposable> schedulerProvider,
      Provider<FlashToggleUseCase> detectInteractorProvider,
      Provider<ZoomUseCase> selfieInteractorProvider,
      Provider<AnalyticsPublisher> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.detectInteractorProvider = detectInteractorProvider;
    this.selfieInteractorProvider = selfieInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DemoAnimationViewModel get() {
    // The argument order must follow the DemoAnimationViewModel constructor. Each provider is
    // queried on every call.
    return new DemoAnimationViewModel(schedulerProvider.get(), detectInteractorProvider.get(), selfieInteractorProvider.get(), repositoryProvider.get());
  }

  public static DemoAnimationViewModelFactory create(Provider<CompositeDisposable> schedulerProvider,
      Provider<FlashToggleUseCase> detectInteractorProvider,
      Provider<ZoomUseCase> selfieInteractorProvider,
      Provider<AnalyticsPublisher> repositoryProvider) {
    return new DemoAnimationViewModelFactory(schedulerProvider, detectInteractorProvider, selfieInteractorProvider, repositoryProvider);
  }
}
