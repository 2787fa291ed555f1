/*
 * Creates a PCMUnlockPopViewModel on each get() from three stored providers: a disposable
 * container, the unlock use case and an analytics presenter.
 */
package com.ixtetro.pcmunlockpopup.ui.viewmodel;

import dagger.internal.Factory;

import com.ixtetro.domain.feedback.PcmUnlockUseCase;
import com.ixtetro.injection.presenter.AnalyticsPresenter;

import javax.inject.Provider;

/**
 * A new view model per get(). viewModelProvider actually supplies io.reactivex.disposables.CompositeDisposable, not a view model.
 */
public final class PCMUnlockPopViewModelFactory implements Factory<PCMUnlockPopViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> viewModelProvider;

  private final Provider<PcmUnlockUseCase> useCaseProvider;

  private final Provider<AnalyticsPresenter> analyticsProvider;

  public PCMUnlockPopViewModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> viewModelProvider,
      Provider<PcmUnlockUseCase> useCaseProvider, Provider<AnalyticsPresenter> analyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only forwards to the constructor. The providers are kept, not resolved, so nothing is fetched
   * and no binding failure can show until get() runs.
   */
  public static PCMUnlockPopViewModelFactory create(
      Provider<io.reactivex.disposables.CompositeDisposable> viewModelProvider, Provider<PcmUnlockUseCase> useCaseProvider,
      Provider<AnalyticsPresenter> analyticsProvider) {
    return new PCMUnlockPopViewModelFactory(viewModelProvider, useCaseProvider, analyticsProvider);
  }

  /**
   * Each call asks every provider again. Whether the use case or presenter is shared between view
   * models therefore depends on how those providers are bound, not on this factory.
   */
  @Override
  public PCMUnlockPopViewModel get() {
    // The order must match the PCMUnlockPopViewModel constructor: io.reactivex.disposables.CompositeDisposable, use case, analytics.
    return new PCMUnlockPopViewModel(viewModelProvider.get(), useCaseProvider.get(), analyticsProvider.get());
  }
}
