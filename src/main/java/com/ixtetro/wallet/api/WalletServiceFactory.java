/*
 * Dagger factory for PaymentApi. get() takes a Retrofit from its provider and hands it to
 * provideWalletService, which delegates creation to PaymentServiceFactory.
 */
package com.ixtetro.wallet.api;

import com.ixtetro.data.payment.api.PaymentApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WalletServiceFactory implements Factory<PaymentApi> {
    private final Provider<Retrofit> retrofit;


    public WalletServiceFactory(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    public static WalletServiceFactory create(Provider<Retrofit> retrofit) {
        return new WalletServiceFactory(retrofit);
    }


    /**
     * Callable without a factory instance. If createPaymentService returns null, checkNotNull
     * throws a NullPointerException carrying this message instead of passing null on.
     */
    public static PaymentApi provideWalletService(Retrofit retrofit) {
        return Preconditions.checkNotNull(PaymentServiceFactory.createPaymentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentApi get() {
        return provideWalletService(retrofit.get());
    }
}
