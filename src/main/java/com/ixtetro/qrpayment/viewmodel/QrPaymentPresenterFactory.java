/*
 * Creates QrPaymentViewModel instances from a CompositeDisposable provider and a
 * QrPaymentRepository provider. The constructor and create only keep the providers, and get()
 * resolves both and calls the view model constructor.
 */
package com.ixtetro.qrpayment.viewmodel;

import com.ixtetro.data.repository.QrPaymentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class QrPaymentPresenterFactory implements Factory<QrPaymentViewModel> {
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<QrPaymentRepository> qrPaymentRepositoryProvider;

    public QrPaymentPresenterFactory(Provider<CompositeDisposable> compositeDisposableProvider,
                                     Provider<QrPaymentRepository> qrPaymentRepositoryProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.qrPaymentRepositoryProvider = qrPaymentRepositoryProvider;
    }

    public static QrPaymentPresenterFactory create(Provider<CompositeDisposable> compositeDisposableProvider,
                                                   Provider<QrPaymentRepository> qrPaymentRepositoryProvider) {

        return new QrPaymentPresenterFactory(compositeDisposableProvider, qrPaymentRepositoryProvider);
    }

    @Override
    public QrPaymentViewModel get() {
        // Every call yields a new view model. The disposable is resolved before the repository,
        // and an exception from either provider propagates out of get() without a view model being
        // built.
        return new QrPaymentViewModel(compositeDisposableProvider.get(), qrPaymentRepositoryProvider.get());
    }
}
