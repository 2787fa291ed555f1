package com.ixtetro.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ApbLocationViewModel from the e.b.c0.b_2 dependency on every get().
 */
public final class PaymentModelFactory implements Factory<ApbLocationViewModel> {
  private final Provider<e.b.c0.b_2> repositoryProvider;

  public PaymentModelFactory(Provider<e.b.c0.b_2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The parameter name does not reflect its e.b.c0.b_2 type.
   */
  public static PaymentModelFactory create(Provider<e.b.c0.b_2> repositoryProvider) {
    return new PaymentModelFactory(repositoryProvider);
  }

  @Override
  public ApbLocationViewModel get() {
    return new ApbLocationViewModel(repositoryProvider.get());
  }
}
