/*
 * Supplies a SimilarVideoService along the same path as the playlist-service provider in this
 * package: Retrofit comes from the provider, then ApiServices.createSimilarVideoService builds the
 * service.
 */
package com.ixtetro.t2.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.similarVideo.service.SimilarVideoService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Factory<SimilarVideoService> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimilarVideoService get() {
    // Retrofit is resolved per call, not held, so this class keeps no state beyond the provider.
    return provideService(retrofitProvider.get());
  }

  public static RetrofitServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceProvider(retrofitProvider);
  }

  public static SimilarVideoService provideService(Retrofit retrofit) {
    // A null result from the creator throws NullPointerException here.
    return Preconditions.checkNotNull(ApiServices.createSimilarVideoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
