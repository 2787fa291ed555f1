/*
 * Builds a new WebPageItem each time get() is called, from a CompositeDisposable, a
 * PaymentVerificationUseCase and a PaymentSubscriptionUseCase taken from the three stored
 * providers. The constructor and create only store the providers, so nothing is resolved until
 * get(). Whether each call gets fresh or shared dependencies depends on how those providers are
 * scoped, not on this class.
 */
package com.ixtetro.di;

import com.ixtetro.domain.payment.interactor.PaymentSubscriptionUseCase;
import com.ixtetro.domain.payment.interactor.PaymentVerificationUseCase;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<WebPageItem> {
    private final Provider<CompositeDisposable> compositeDisposable;

    private final Provider<PaymentVerificationUseCase> paymentVerificationUseCase;

    private final Provider<PaymentSubscriptionUseCase> paymentSubscriptionUseCase;

    public PaymentPresenterFactory(Provider<CompositeDisposable> compositeDisposable, Provider<PaymentVerificationUseCase> paymentVerificationUseCase, Provider<PaymentSubscriptionUseCase> paymentSubscriptionUseCase) {
        this.compositeDisposable = compositeDisposable;
        this.paymentVerificationUseCase = paymentVerificationUseCase;
        this.paymentSubscriptionUseCase = paymentSubscriptionUseCase;
    }

    public static PaymentPresenterFactory create(Provider<CompositeDisposable> compositeDisposable, Provider<PaymentVerificationUseCase> paymentVerificationUseCase, Provider<PaymentSubscriptionUseCase> paymentSubscriptionUseCase) {
        return new PaymentPresenterFactory(compositeDisposable, paymentVerificationUseCase, paymentSubscriptionUseCase);
    }

    @Override
    public WebPageItem get() {
        // Arguments must follow WebPageItem's constructor order: the disposable first, then the
        // verification use case, then the subscription use case.
        return new WebPageItem(compositeDisposable.get(), paymentVerificationUseCase.get(), paymentSubscriptionUseCase.get());
    }
}
