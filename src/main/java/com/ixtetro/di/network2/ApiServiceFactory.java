/*
 * Dagger factory for LoginService. get() pulls a Retrofit from the stored provider and passes it
 * to provideApiService, which delegates to LoginServiceProvider.createLoginService and rejects a
 * null result.
 */
package com.ixtetro.di.network2;

import com.ixtetro.data.login.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a LoginService from a Retrofit supplied by the provider.
 */
public final class ApiServiceFactory implements Factory<LoginService> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }

    /**
     * Static, so callers can use it without a factory. If createLoginService returns null,
     * Preconditions.checkNotNull throws a NullPointerException with this message instead of
     * passing null on.
     */
    public static LoginService provideApiService(Retrofit retrofit) {
        return Preconditions.checkNotNull(LoginServiceProvider.createLoginService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginService get() {
        // The provider is queried on every call; this factory keeps no Retrofit or service between
        // calls.
        return provideApiService(retrofitProvider.get());
    }
}
