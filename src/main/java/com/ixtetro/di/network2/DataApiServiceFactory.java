/*
 * Dagger factory producing a LoginService. On each get(), the provider's Retrofit goes to
 * provideDataApiService, which delegates creation and enforces a non-null result.
 */
package com.ixtetro.di.network2;

import com.ixtetro.data.login.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a LoginService through LoginServiceLoader.
 */
public final class DataApiServiceFactory implements Factory<LoginService> {
    private final Provider<Retrofit> retrofitProvider;

    public DataApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static DataApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new DataApiServiceFactory(retrofitProvider);
    }

    public static LoginService provideDataApiService(Retrofit retrofit) {
        // A null from createLoginService is turned into a NullPointerException with this message
        // by checkNotNull.
        return Preconditions.checkNotNull(LoginServiceLoader.createLoginService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginService get() {
        // The Retrofit provider is queried on every call, so repeated calls repeat the whole
        // creation path.
        return provideDataApiService(retrofitProvider.get());
    }
}
