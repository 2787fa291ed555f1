/*
 * Provides MyOrderService by handing a Retrofit instance to MyOrderServices.createMyOrderService;
 * get() pulls the Retrofit from the provider, while the static method lets callers pass one
 * directly.
 */
package com.ixtetro.services.factory;

import com.ixtetro.data.gamification.MyOrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<MyOrderService> {

    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }

    /**
     * Despite its name the parameter is a Retrofit, not a Provider; a null result from the creator
     * throws NullPointerException with the message below rather than being returned.
     */
    public static MyOrderService provideDataService(Retrofit retrofitProvider) {
        return Preconditions.checkNotNull(MyOrderServices.createMyOrderService(retrofitProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyOrderService get() {
        return provideDataService(retrofitProvider.get());
    }
}
