/*
 * Provides ConvertCoinsService: get() takes a Retrofit from the provider and passes it to
 * ConvertCoinsServices.createConvertCoinsService through provideClient, which rejects a null
 * result.
 */
package com.ixtetro.services.factory;

import com.ixtetro.data.gamification.ConvertCoinsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitClientFactory implements Factory<ConvertCoinsService> {

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitClientFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitClientFactory create(Provider<Retrofit> retrofitProvider) {
        return new RetrofitClientFactory(retrofitProvider);
    }

    /**
     * The argument is a ready Retrofit despite the parameter name; a null service becomes
     * NullPointerException with the message below instead of a null binding.
     */
    public static ConvertCoinsService provideClient(Retrofit retrofitProvider) {
        return Preconditions.checkNotNull(ConvertCoinsServices.createConvertCoinsService(retrofitProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConvertCoinsService get() {
        return provideClient(retrofitProvider.get());
    }
}
