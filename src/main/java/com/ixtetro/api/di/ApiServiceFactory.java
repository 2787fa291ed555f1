/*
 * Dagger factory for ApiService: get pulls a Retrofit from its provider and passes it to the
 * static provideApiService. That method delegates to
 * HomeFeedCategoryEntityMapper.provideApiService and rejects a null result.
 */
package com.ixtetro.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.ixtetro.api.data.remote.ApiService;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofit2Provider) {
        this.retrofitProvider = retrofit2Provider;
    }

    @Override
    public ApiService get() {
        return provideApiService(retrofitProvider.get());
    }

    public static ApiService provideApiService(Retrofit retrofit) {
        // If the delegate returns null, checkNotNull throws a NullPointerException carrying this
        // message, so callers never receive a null ApiService.
        return Preconditions.checkNotNull(HomeFeedCategoryEntityMapper.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }
}
