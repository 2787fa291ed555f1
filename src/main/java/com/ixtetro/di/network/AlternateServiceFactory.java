/*
 * Supplies an AddToPlaylistService, the same type PlaylistApiFactory provides, but built through
 * AddToPlaylistServiceProvider.createAddToPlaylistService. get() pulls a Retrofit from its
 * provider and passes it to provideService.
 */
package com.ixtetro.di.network;

import com.ixtetro.data.playlist.service.AddToPlaylistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlternateServiceFactory implements Factory<AddToPlaylistService> {
  private final Provider<Retrofit> retrofit;

  public AlternateServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static AlternateServiceFactory create(Provider<Retrofit> retrofit) {
    return new AlternateServiceFactory(retrofit);
  }

  /**
   * Preconditions.checkNotNull turns a null from the provider method into a NullPointerException
   * with this message instead of passing it along.
   */
  public static AddToPlaylistService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AddToPlaylistServiceProvider.createAddToPlaylistService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddToPlaylistService get() {
    return provideService(retrofit.get());
  }
}
