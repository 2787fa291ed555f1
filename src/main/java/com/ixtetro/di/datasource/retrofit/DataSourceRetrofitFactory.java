/*
 * Dagger factory for DataSourceRetrofitApi. get() reads a Retrofit from the provider and passes it
 * to provideRetrofitService, which delegates to DataSourceRetrofitModule.provideDataSource.
 */
package com.ixtetro.di.datasource.retrofit;

import com.ixtetro.data.remote.datasource.network.api.DataSourceRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourceRetrofitFactory implements Factory<DataSourceRetrofitApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DataSourceRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataSourceRetrofitApi get() {
    return provideRetrofitService(retrofitProvider.get());
  }

  public static DataSourceRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataSourceRetrofitFactory(retrofitProvider);
  }

  /**
   * Static, so callers already holding a Retrofit can skip the provider. A null from the module
   * method throws NullPointerException with the message below instead of passing null on to
   * whoever asked for the API.
   */
  public static DataSourceRetrofitApi provideRetrofitService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataSourceRetrofitModule.provideDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
