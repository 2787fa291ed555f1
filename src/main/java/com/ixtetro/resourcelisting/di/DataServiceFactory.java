/*
 * Supplies the ApiDataSource that ServiceFactory.createResourceListingService builds from the
 * Retrofit instance fetched on each get().
 */
package com.ixtetro.resourcelisting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.resourcelisting.api.ApiDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataServiceFactory implements Factory<ApiDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public DataServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DataServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataServiceFactory(retrofitProvider);
  }

  /**
   * Static, so it can be called without a factory. A null result from createResourceListingService
   * is rejected by checkNotNull with a NullPointerException rather than returned.
   */
  public static ApiDataSource provideDataService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ServiceFactory.createResourceListingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiDataSource get() {
    return provideDataService(retrofitProvider.get());
  }
}
