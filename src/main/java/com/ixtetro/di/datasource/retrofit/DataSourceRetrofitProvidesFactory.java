/*
 * Dagger factory producing DataSourceRetrofitApi through
 * DataSourceRetrofitProvidesModule.provideDataSource. It has the same shape as
 * DataSourceRetrofitFactory but calls a different module, so the two bind the same type from
 * separate sources.
 */
package com.ixtetro.di.datasource.retrofit;

import com.ixtetro.data.remote.datasource.network.api.DataSourceRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourceRetrofitProvidesFactory implements Factory<DataSourceRetrofitApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DataSourceRetrofitProvidesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataSourceRetrofitApi get() {
    return provideRetrofitService(retrofitProvider.get());
  }

  public static DataSourceRetrofitProvidesFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataSourceRetrofitProvidesFactory(retrofitProvider);
  }

  /**
   * The null check turns a null module result into a NullPointerException carrying the message
   * below. Callers that already hold a Retrofit may call this directly.
   */
  public static DataSourceRetrofitApi provideRetrofitService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataSourceRetrofitProvidesModule.provideDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
