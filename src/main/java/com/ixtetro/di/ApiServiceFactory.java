/*
 * Supplies the payment API to the dependency graph: get() takes a Retrofit instance from the
 * stored provider on each call and passes it to provideApiService. That method delegates to
 * ApiServiceModule.providePaymentApi.
 */
package com.ixtetro.di;

import com.ixtetro.data.payment.api.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<PaymentApi> {
    private final Provider<Retrofit> retrofit;

    public ApiServiceFactory(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }


    public static ApiServiceFactory create(Provider<Retrofit> retrofit) {
        return new ApiServiceFactory( retrofit);
    }

    public static PaymentApi provideApiService(Retrofit retrofit) {
        // A null result from the module method throws NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(ApiServiceModule.providePaymentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentApi get() {
        return provideApiService(retrofit.get());
    }
}
