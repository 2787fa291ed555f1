/*
 * Dagger factory for AuthApi that differs from AuthApiServiceFactory only in its delegate. It
 * passes the provider's Retrofit to SplashRetrofitServices.createSplashService and refuses null
 * results.
 */
package com.ixtetro.di.network2;

import com.ixtetro.data.auth.service.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthServiceFactory implements Factory<AuthApi> {
    private final Provider<Retrofit> retrofitProvider;

    public AuthServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AuthServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AuthServiceFactory(retrofitProvider);
    }

    public static AuthApi provideAuthService(Retrofit retrofit) {
        // If SplashRetrofitServices returns null, checkNotNull throws a NullPointerException with
        // the message shown instead of returning it.
        return Preconditions.checkNotNull(SplashRetrofitServices.createSplashService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AuthApi get() {
        // Queries the Retrofit provider anew each time, so every call goes through
        // createSplashService again.
        return provideAuthService(retrofitProvider.get());
    }
}
