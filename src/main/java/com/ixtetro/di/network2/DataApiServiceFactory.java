package com.ixtetro.di.network2;

import com.ixtetro.data.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds an ApiService through LoginServiceLoader.
 */
public final class DataApiServiceFactory implements Factory<ApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public DataApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static DataApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new DataApiServiceFactory(retrofitProvider);
    }

    /**
     * Rejects a null result with a NullPointerException.
     */
    public static ApiService provideDataApiService(Retrofit retrofit) {
        return Preconditions.checkNotNull(LoginServiceLoader.createLoginService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new service on each call from a freshly requested Retrofit.
     */
    @Override
    public ApiService get() {
        return provideDataApiService(retrofitProvider.get());
    }
}
