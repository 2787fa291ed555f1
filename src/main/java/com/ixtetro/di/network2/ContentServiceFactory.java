package com.ixtetro.di.network2;

import com.ixtetro.data.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds an ApiService through LoginServiceFactory.
 */
public final class ContentServiceFactory implements Factory<ApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public ContentServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ContentServiceFactory(retrofitProvider);
    }

    /**
     * Turns a null result into a NullPointerException with the given message.
     */
    public static ApiService provideContentService(Retrofit retrofit) {
        return Preconditions.checkNotNull(LoginServiceFactory.createLoginService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Every call builds anew from the provider's Retrofit.
     */
    @Override
    public ApiService get() {
        return provideContentService(retrofitProvider.get());
    }
}
