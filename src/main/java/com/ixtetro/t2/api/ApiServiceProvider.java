/*
 * Supplies an AddToPlaylistService by taking a Retrofit instance from the injected provider on
 * every get() and passing it to ApiServices.createAddToPlaylistService, which is not imported and
 * so resolves from this same package.
 */
package com.ixtetro.t2.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.playlist.service.AddToPlaylistService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<AddToPlaylistService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddToPlaylistService get() {
    return provideService(retrofitProvider.get());
  }

  public static ApiServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider(retrofitProvider);
  }

  public static AddToPlaylistService provideService(Retrofit retrofit) {
    // A null result from the creator makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(ApiServices.createAddToPlaylistService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
