/*
 * Dagger factory producing a LoginService. get() takes a Retrofit from the held provider at call
 * time and routes it through provideConfigService, which applies a non-null check to the builder's
 * result.
 */
package com.ixtetro.di.network2;

import com.ixtetro.data.login.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a LoginService through LoginServiceBuilder.
 */
public final class ConfigServiceFactory implements Factory<LoginService> {
    private final Provider<Retrofit> retrofitProvider;

    public ConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ConfigServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ConfigServiceFactory(retrofitProvider);
    }

    /**
     * Static entry point: a null return from createLoginService makes checkNotNull throw a
     * NullPointerException with this message.
     */
    public static LoginService provideConfigService(Retrofit retrofit) {
        return Preconditions.checkNotNull(LoginServiceBuilder.createLoginService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginService get() {
        // The provider is consulted on each call, so no Retrofit or service instance is kept
        // between calls.
        return provideConfigService(retrofitProvider.get());
    }
}
