/*
 * Supplies PopUpService through HomeServicesModule.providePopUpService, given a Retrofit drawn
 * from the provider on each get() call.
 */
package com.ixtetro.home.di;

import com.ixtetro.data.remote.PopUpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<PopUpService> {
  private final Provider<Retrofit> provider;

  public ApiServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  /**
   * Unlike ServiceRepositoryFactory, which yields the same type through HomeServicesProvider, this
   * delegates to HomeServicesModule; a null result throws NullPointerException.
   */
  public static PopUpService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(HomeServicesModule.providePopUpService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiServiceFactory create(Provider<Retrofit> provider) {
    return new ApiServiceFactory(provider);
  }

  @Override
  public PopUpService get() {
    return provideApiService(provider.get());
  }
}
