/*
 * Supplies HomeScreenApiService by passing a Retrofit from the provider to
 * HomeServicesModule.provideHomeScreenService.
 */
package com.ixtetro.home.di;

import com.ixtetro.data.homefeed.HomeScreenApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HomeFeedApiFactory implements Factory<HomeScreenApiService> {
  private final Provider<Retrofit> provider;

  public HomeFeedApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  /**
   * HomeFeedRepositoryFactory returns the same type via HomeServicesProvider; this one goes
   * through HomeServicesModule and throws NullPointerException on a null result.
   */
  public static HomeScreenApiService provideHomeFeedApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(HomeServicesModule.provideHomeScreenService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFeedApiFactory create(Provider<Retrofit> provider) {
    return new HomeFeedApiFactory(provider);
  }

  @Override
  public HomeScreenApiService get() {
    // Resolved afresh on every call.
    return provideHomeFeedApi(provider.get());
  }
}
