/*
 * Supplies SecondaryApiService by handing a Retrofit from its provider to
 * ApiModule.provideSecondaryApiService whenever get() is called.
 */
package com.ixtetro.di.module;

import dagger.internal.Preconditions;

public final class SecondaryApiServiceFactory implements dagger.internal.Factory<com.ixtetro.data.secondary.remote.SecondaryApiService> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public SecondaryApiServiceFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static com.ixtetro.di.module.SecondaryApiServiceFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new SecondaryApiServiceFactory(retrofitProvider);
  }

  public static com.ixtetro.data.secondary.remote.SecondaryApiService provideSecondaryApiService(retrofit2.Retrofit retrofit) {
    // Static entry for code that already has a Retrofit; a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(ApiModule.provideSecondaryApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.ixtetro.data.secondary.remote.SecondaryApiService get() {
    // The Retrofit is fetched fresh from the provider on each call, and this class keeps nothing
    // between calls.
    return provideSecondaryApiService(retrofitProvider.get());
  }
}
