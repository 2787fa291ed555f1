/*
 * Supplies the AddToPlaylistService that ServiceFactory.createAddToPlaylistService makes from the
 * Retrofit instance retrofitProvider returns on each get().
 */
package com.ixtetro.resourcelisting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.playlist.service.AddToPlaylistService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<AddToPlaylistService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance. checkNotNull turns a null service into a
   * NullPointerException with this message, so callers never receive null.
   */
  public static AddToPlaylistService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ServiceFactory.createAddToPlaylistService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddToPlaylistService get() {
    return provideApiService(retrofitProvider.get());
  }
}
