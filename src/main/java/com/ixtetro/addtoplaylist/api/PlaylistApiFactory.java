/*
 * Supplies an AddToPlaylistService built from Retrofit. get() takes a Retrofit from its provider
 * and hands it to provideService, which delegates to PlaylistApiModule.createPlaylistService.
 */
package com.ixtetro.addtoplaylist.api;

import com.ixtetro.data.playlist.service.AddToPlaylistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlaylistApiFactory implements Factory<AddToPlaylistService> {
  private final Provider<Retrofit> retrofit;

  public PlaylistApiFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static PlaylistApiFactory create(Provider<Retrofit> retrofit) {
    return new PlaylistApiFactory(retrofit);
  }

  /**
   * When the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * with this message, so dependents never receive null.
   */
  public static AddToPlaylistService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNull(PlaylistApiModule.createPlaylistService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddToPlaylistService get() {
    return provideService(retrofit.get());
  }
}
