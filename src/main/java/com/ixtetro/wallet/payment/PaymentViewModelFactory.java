/*
 * Dagger factory that produces a new WalletViewModel on every get(). It builds it from a
 * CompositeDisposable, a WalletRepository and a PaymentLinkUseCase, each taken from its own
 * provider at call time. create() and the public constructor build the same factory, and no
 * instance is cached between calls.
 */
package com.ixtetro.wallet.payment;

import com.ixtetro.data.repository.WalletRepository;
import com.ixtetro.domain.payment.interactor.PaymentLinkUseCase;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory<WalletViewModel> {
    private final Provider<CompositeDisposable> compositeDisposable;
    private final Provider<WalletRepository> walletRepository;
    /**
     * The three providers map one to one, in declaration order, onto the WalletViewModel
     * constructor parameters.
     */
    private final Provider<PaymentLinkUseCase> paymentLinkUseCase;


    public PaymentViewModelFactory(Provider<CompositeDisposable> compositeDisposable, Provider<WalletRepository> walletRepository, Provider<PaymentLinkUseCase> paymentLinkUseCase) {
        this.compositeDisposable = compositeDisposable;
        this.walletRepository = walletRepository;
        this.paymentLinkUseCase = paymentLinkUseCase;
    }


    public static PaymentViewModelFactory create(Provider<CompositeDisposable> compositeDisposable, Provider<WalletRepository> walletRepository, Provider<PaymentLinkUseCase> paymentLinkUseCase) {
        return new PaymentViewModelFactory(compositeDisposable, walletRepository, paymentLinkUseCase);
    }


    @Override
    public WalletViewModel get() {
        // Arguments are evaluated left to right, so the disposable is resolved before the
        // repository and the use case. If any provider throws, no view model is built.
        return new WalletViewModel(compositeDisposable.get(),
                walletRepository.get(), paymentLinkUseCase.get());
    }

}
