/*
 * Supplies an UpdateProfileService by resolving Retrofit from the injected provider on each get()
 * and passing it to UpdateProfileServiceProvider.createUpdateProfileService.
 */
package com.ixtetro.gamification.updateprofile.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.updateprofile.UpdateProfileService;
import com.ixtetro.updateprofile.api.UpdateProfileServiceProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Factory<UpdateProfileService> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateProfileService get() {
    // Retrofit is not cached here; every call asks the provider again.
    return provideService(retrofitProvider.get());
  }

  public static RetrofitServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceProvider(retrofitProvider);
  }

  public static UpdateProfileService provideService(Retrofit retrofit) {
    // checkNotNull turns a null service into a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(UpdateProfileServiceProvider.createUpdateProfileService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
