/*
 * Dagger factory that produces DoubtPlanData from five providers: a CompositeDisposable, order,
 * refresh and status payment use cases, and a PaymentHandler. Although named a view-model factory,
 * get() returns a DoubtPlanData. The constructor only keeps the providers, and each get() resolves
 * all five afresh.
 */
package com.ixtetro.doubtplan;

import com.ixtetro.domain.payment.interactor.PaymentOrderUseCase;
import com.ixtetro.domain.payment.interactor.PaymentRefreshUseCase;
import com.ixtetro.domain.payment.interactor.PaymentStatusUseCase;
import com.ixtetro.payment.handler.PaymentHandler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DoubtPlanViewModelFactory implements Factory<DoubtPlanData> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<PaymentOrderUseCase> paymentOrderUseCaseProvider;

  private final Provider<PaymentRefreshUseCase> paymentRefreshUseCaseProvider;

  private final Provider<PaymentHandler> paymentHandlerProvider;

  private final Provider<PaymentStatusUseCase> paymentStatusUseCaseProvider;

  /**
   * Only stores the providers; none is called here, so nothing is resolved until get() runs.
   */
  public DoubtPlanViewModelFactory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PaymentOrderUseCase> paymentOrderUseCaseProvider,
      Provider<PaymentRefreshUseCase> paymentRefreshUseCaseProvider,
      Provider<PaymentHandler> paymentHandlerProvider,
      Provider<PaymentStatusUseCase> paymentStatusUseCaseProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.paymentOrderUseCaseProvider = paymentOrderUseCaseProvider;
    this.paymentRefreshUseCaseProvider = paymentRefreshUseCaseProvider;
    this.paymentHandlerProvider = paymentHandlerProvider;
    this.paymentStatusUseCaseProvider = paymentStatusUseCaseProvider;
  }

  /**
   * Calls each provider once, in constructor-argument order, and hands the five results to a fresh
   * DoubtPlanData; whether two calls share instances depends on how each provider is scoped, not
   * on this factory.
   */
  @Override
  public DoubtPlanData get() {
    return new DoubtPlanData(
        compositeDisposableProvider.get(),
        paymentOrderUseCaseProvider.get(),
        paymentRefreshUseCaseProvider.get(),
        paymentHandlerProvider.get(),
        paymentStatusUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same five providers in the same order;
   * callers can wire the factory without calling new.
   */
  public static DoubtPlanViewModelFactory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PaymentOrderUseCase> paymentOrderUseCaseProvider,
      Provider<PaymentRefreshUseCase> paymentRefreshUseCaseProvider,
      Provider<PaymentHandler> paymentHandlerProvider,
      Provider<PaymentStatusUseCase> paymentStatusUseCaseProvider) {
    return new DoubtPlanViewModelFactory(
        compositeDisposableProvider,
        paymentOrderUseCaseProvider,
        paymentRefreshUseCaseProvider,
        paymentHandlerProvider,
        paymentStatusUseCaseProvider);
  }
}
