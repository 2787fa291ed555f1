/*
 * Provides the MicroconceptService by passing a Retrofit instance to
 * MicroconceptServiceModule.provideService. get() takes Retrofit from the provider on each call,
 * while the static provideService serves callers that already hold a Retrofit.
 */
package com.ixtetro.ui.course.microconcept.service;

import com.ixtetro.data.network.service.MicroconceptService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MicroconceptService_Factory implements Factory<MicroconceptService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public MicroconceptService_Factory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MicroconceptService get() {
    return provideService(retrofitProvider.get());
  }

  public static MicroconceptService_Factory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new MicroconceptService_Factory(retrofitProvider);
  }

  public static MicroconceptService provideService(Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNull(MicroconceptServiceModule.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
