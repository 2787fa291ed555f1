package com.ixtetro.addtoplaylist.api;

import com.ixtetro.data.playlist.service.AddToPlaylistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.r;

/**
 * Builds the playlist service from Retrofit; every get() calls the module again.
 */
public final class PlaylistApiFactory implements Factory<AddToPlaylistService> {
  private final Provider<r> retrofit;

  public PlaylistApiFactory(Provider<r> retrofit) {
    this.retrofit = retrofit;
  }

  public static PlaylistApiFactory create(Provider<r> retrofit) {
    return new PlaylistApiFactory(retrofit);
  }

  public static AddToPlaylistService provideService(r retrofit) {
    // A null from the module becomes an exception here rather than a null service.
    return Preconditions.checkNotNull(PlaylistApiModule.createPlaylistService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddToPlaylistService get() {
    return provideService(retrofit.get());
  }
}
