/*
 * Supplies PopUpService by handing a Retrofit from the provider to
 * HomeServicesProvider.providePopUpService on every get() call.
 */
package com.ixtetro.home.di;

import com.ixtetro.data.remote.PopUpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceRepositoryFactory implements Factory<PopUpService> {
  private final Provider<Retrofit> provider;

  public ServiceRepositoryFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  /**
   * Same result type as ApiServiceFactory, which calls HomeServicesModule instead; a null service
   * from the module throws NullPointerException with the fixed message.
   */
  public static PopUpService provideServiceRepository(Retrofit retrofit) {
    return Preconditions.checkNotNull(HomeServicesProvider.providePopUpService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceRepositoryFactory create(Provider<Retrofit> provider) {
    return new ServiceRepositoryFactory(provider);
  }

  @Override
  public PopUpService get() {
    return provideServiceRepository(provider.get());
  }
}
