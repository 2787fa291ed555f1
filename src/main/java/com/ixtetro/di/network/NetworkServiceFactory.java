/*
 * Supplies a GamePointsService. get() takes a Retrofit from its provider and hands it to
 * provideService, which calls GamePointsServiceProvider.createGamePointsService.
 */
package com.ixtetro.di.network;

import com.ixtetro.data.gamepoints.service.GamePointsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceFactory implements Factory<GamePointsService> {
  private final Provider<Retrofit> retrofit;

  public NetworkServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static NetworkServiceFactory create(Provider<Retrofit> retrofit) {
    return new NetworkServiceFactory(retrofit);
  }

  /**
   * If the provider method yields null, checkNotNull throws a NullPointerException carrying this
   * message, so no caller gets a null service.
   */
  public static GamePointsService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNull(GamePointsServiceProvider.createGamePointsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GamePointsService get() {
    return provideService(retrofit.get());
  }
}
