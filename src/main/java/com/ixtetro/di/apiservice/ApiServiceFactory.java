/*
 * Provides an ApiDataSource. get() takes a Retrofit from its provider and passes it to
 * provideService, which calls ResourceServiceFactory.createResourceService.
 */
package com.ixtetro.di.apiservice;

import com.ixtetro.data.resourcelisting.api.ApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiDataSource> {
  private final Provider<Retrofit> retrofit;

  public ApiServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofit) {
    return new ApiServiceFactory(retrofit);
  }

  /**
   * A null result from the module method becomes a NullPointerException with this message through
   * Preconditions.checkNotNull, so callers never receive null.
   */
  public static ApiDataSource provideService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ResourceServiceFactory.createResourceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiDataSource get() {
    return provideService(retrofit.get());
  }
}
