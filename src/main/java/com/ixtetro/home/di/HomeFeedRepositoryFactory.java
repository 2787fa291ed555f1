/*
 * Supplies HomeScreenApiService by handing a Retrofit from the provider to
 * HomeServicesProvider.provideHomeScreenService on every get() call.
 */
package com.ixtetro.home.di;

import com.ixtetro.data.homefeed.HomeScreenApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HomeFeedRepositoryFactory implements Factory<HomeScreenApiService> {
  private final Provider<Retrofit> provider;

  public HomeFeedRepositoryFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  /**
   * Mirrors HomeFeedApiFactory but goes through HomeServicesProvider instead of
   * HomeServicesModule; a null service from the module throws NullPointerException with the fixed
   * message.
   */
  public static HomeScreenApiService provideHomeFeedRepository(Retrofit retrofit) {
    return Preconditions.checkNotNull(HomeServicesProvider.provideHomeScreenService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFeedRepositoryFactory create(Provider<Retrofit> provider) {
    return new HomeFeedRepositoryFactory(provider);
  }

  @Override
  public HomeScreenApiService get() {
    return provideHomeFeedRepository(provider.get());
  }
}
