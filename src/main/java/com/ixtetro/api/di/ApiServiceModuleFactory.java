/*
 * Dagger factory for ApiService whose static provideApiService delegates to
 * HomeScreenApiService.provideApiService; get feeds it the Retrofit obtained from the provider.
 */
package com.ixtetro.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.ixtetro.api.data.remote.ApiService;

import retrofit2.Retrofit;

public final class ApiServiceModuleFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModuleFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // checkNotNull turns a null result from the delegate into a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(HomeScreenApiService.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiServiceModuleFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModuleFactory(retrofitProvider);
  }
}
