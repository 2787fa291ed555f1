package com.ixtetro.network.di;

import com.ixtetro.data.similarvideo.service.SimilarVideoService;

import d.a.c_2;
import d.a.e_2;

import retrofit2.Retrofit;

/**
 * Builds a SimilarVideoService from the Retrofit instance supplied by the provider each time get()
 * is called.
 */
public final class ServiceFactory implements c_2<SimilarVideoService> {
    private final f.a.a<Retrofit> retrofitProvider;

    public ServiceFactory(f.a.a<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ServiceFactory create(f.a.a<Retrofit> retrofitProvider) {
        return new ServiceFactory(retrofitProvider);
    }

    /**
     * Static so generated components can call it directly; a null service throws instead of being
     * returned.
     */
    public static SimilarVideoService provideService(Retrofit retrofit) {
        SimilarVideoService similarVideoService = SimilarVideoServiceCreator.createService(retrofit);
        return e_2.c(similarVideoService, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SimilarVideoService get() {
        // A fresh Retrofit is requested per call, so scoping depends on how the provider is bound.
        return provideService(this.retrofitProvider.get());
    }
}
