package com.ixtetro.di.apiservice;

import com.ixtetro.data.resourcelisting.service.ApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.r;

/**
 * Supplies the resource-listing API data source built from the injected Retrofit instance.
 */
public final class ApiServiceFactory implements Factory<ApiDataSource> {
  private final Provider<r> retrofit;

  public ApiServiceFactory(Provider<r> retrofit) {
    this.retrofit = retrofit;
  }

  public static ApiServiceFactory create(Provider<r> retrofit) {
    return new ApiServiceFactory(retrofit);
  }

  public static ApiDataSource provideService(r retrofit) {
    // Throws if the module returns null, so consumers can rely on a non-null service.
    return Preconditions.checkNotNull(ResourceServiceFactory.createResourceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiDataSource get() {
    return provideService(retrofit.get());
  }
}
