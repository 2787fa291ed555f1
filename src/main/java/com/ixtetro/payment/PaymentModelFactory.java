package com.ixtetro.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ApbLocationViewModel from the io.reactivex.disposables.CompositeDisposable dependency on every get().
 */
public final class PaymentModelFactory implements Factory<ApbLocationViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> repositoryProvider;

  public PaymentModelFactory(Provider<io.reactivex.disposables.CompositeDisposable> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The parameter name does not reflect its io.reactivex.disposables.CompositeDisposable type.
   */
  public static PaymentModelFactory create(Provider<io.reactivex.disposables.CompositeDisposable> repositoryProvider) {
    return new PaymentModelFactory(repositoryProvider);
  }

  @Override
  public ApbLocationViewModel get() {
    return new ApbLocationViewModel(repositoryProvider.get());
  }
}
