/*
 * Dagger factory for AuthApi. get() fetches a Retrofit from the provider and hands it to
 * provideAuthApi, which calls SplashServices.createSplashService and throws rather than return
 * null.
 */
package com.ixtetro.di.network2;

import com.ixtetro.data.auth.service.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiServiceFactory implements Factory<AuthApi> {
    private final Provider<Retrofit> retrofitProvider;

    public AuthApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AuthApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AuthApiServiceFactory(retrofitProvider);
    }

    public static AuthApi provideAuthApi(Retrofit retrofit) {
        // When createSplashService yields null, checkNotNull raises a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(SplashServices.createSplashService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AuthApi get() {
        // A fresh Retrofit lookup and service creation happen on every call; nothing is cached.
        return provideAuthApi(retrofitProvider.get());
    }
}
