package com.ixtetro.di.module;

import dagger.internal.Preconditions;

/**
 * Despite the name this factory yields RalrelorApi; every get() pulls a Retrofit from the provider
 * and builds through the module.
 */
public final class ProgressApiServiceFactory implements dagger.internal.Factory<com.ixtetro.data.api.RalrelorApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public ProgressApiServiceFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static com.ixtetro.di.module.ProgressApiServiceFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ProgressApiServiceFactory(retrofitProvider);
  }

  public static com.ixtetro.data.api.RalrelorApi provideRalrelorApi(retrofit2.Retrofit retrofit) {
    // Delegates to AppModule.provideRalrelorApi; a null result throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(AppModule.provideRalrelorApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.ixtetro.data.api.RalrelorApi get() {
    return provideRalrelorApi(retrofitProvider.get());
  }
}
