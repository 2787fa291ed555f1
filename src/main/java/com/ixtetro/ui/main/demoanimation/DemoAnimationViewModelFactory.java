/*
 * Dagger factory whose four providers are captured by the constructor or create() and resolved
 * only inside get(), so each view model it returns is built from what the providers yield at that
 * call.
 */
package com.ixtetro.ui.main.demoanimation;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.domain.camerascreen.interactor.FlashToggleUseCase;
import com.ixtetro.domain.camerascreen.interactor.ZoomUseCase;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a DemoAnimationViewModel from a disposable container, the flash and zoom use cases, and
 * the analytics publisher, passed in that order.
 */
public final class DemoAnimationViewModelFactory implements Factory<DemoAnimationViewModel> {
  /**
   * Supplies the CompositeDisposable passed as the first view-model argument.
   */
  private final Provider<CompositeDisposable> schedulerProvider;

  private final Provider<FlashToggleUseCase> flashToggleUseCaseProvider;

  private final Provider<ZoomUseCase> zoomUseCaseProvider;

  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  public DemoAnimationViewModelFactory(Provider<CompositeDisposable> schedulerProvider,
      Provider<FlashToggleUseCase> flashToggleUseCaseProvider,
      Provider<ZoomUseCase> zoomUseCaseProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    this.schedulerProvider = schedulerProvider;
    this.flashToggleUseCaseProvider = flashToggleUseCaseProvider;
    this.zoomUseCaseProvider = zoomUseCaseProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
  }

  @Override
  public DemoAnimationViewModel get() {
    // Resolves the providers left to right, so a failure in a later provider comes after the
    // earlier ones are already resolved; the arguments go in the order the constructor takes its
    // providers.
    return new DemoAnimationViewModel(schedulerProvider.get(), flashToggleUseCaseProvider.get(), zoomUseCaseProvider.get(), analyticsPublisherProvider.get());
  }

  public static DemoAnimationViewModelFactory create(Provider<CompositeDisposable> schedulerProvider,
      Provider<FlashToggleUseCase> flashToggleUseCaseProvider,
      Provider<ZoomUseCase> zoomUseCaseProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    // Forwards all four providers unchanged and in order to the constructor.
    return new DemoAnimationViewModelFactory(schedulerProvider, flashToggleUseCaseProvider, zoomUseCaseProvider, analyticsPublisherProvider);
  }
}
