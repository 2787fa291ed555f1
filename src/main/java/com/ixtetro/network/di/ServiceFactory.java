/*
 * Supplies a SimilarVideoService by taking a Retrofit from the injected provider and passing it to
 * SimilarVideoServiceHolder.createSimilarVideoService. get() and the static provideService share
 * that one path, and a null result is rejected rather than returned.
 */
package com.ixtetro.network.di;

import com.ixtetro.data.similarVideo.service.SimilarVideoService;
import com.ixtetro.remote.di.SimilarVideoServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceFactory implements Factory<SimilarVideoService> {
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public ServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
        return new ServiceFactory(retrofitProvider);
    }

    public static SimilarVideoService provideService(Retrofit retrofit) {
        SimilarVideoService similarVideoService = SimilarVideoServiceHolder.createSimilarVideoService(retrofit);
        // If the holder returns null, checkNotNull throws a NullPointerException carrying this
        // message, so callers never receive a null service.
        return Preconditions.checkNotNull(similarVideoService, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SimilarVideoService get() {
        return provideService(this.retrofitProvider.get());
    }
}
