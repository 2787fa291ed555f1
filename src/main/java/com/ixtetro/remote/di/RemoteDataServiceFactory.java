/*
 * Supplies a SimilarVideoService built from Retrofit. get() resolves the Retrofit provider, then
 * provideRemoteDataService asks SimilarVideoServiceHolder.createSimilarVideoService to create the
 * service.
 */
package com.ixtetro.remote.di;

import com.ixtetro.data.similarVideo.service.SimilarVideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataServiceFactory implements Factory<SimilarVideoService> {
  private final Provider<Retrofit> retrofit;

  public RemoteDataServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public SimilarVideoService get() {
    return provideRemoteDataService(retrofit.get());
  }

  /**
   * Only wraps the provider, and Retrofit is not requested until get() is called.
   */
  public static RemoteDataServiceFactory create(Provider<Retrofit> retrofit) {
    return new RemoteDataServiceFactory(retrofit);
  }

  public static SimilarVideoService provideRemoteDataService(Retrofit retrofit) {
    // A null service makes checkNotNull throw a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(SimilarVideoServiceHolder.createSimilarVideoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
