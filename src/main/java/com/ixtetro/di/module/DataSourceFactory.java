/*
 * Builds an AppApi on demand: get() pulls a Retrofit from the injected provider and hands it to
 * AppModule.provideDataSource, and a null result is rejected.
 */
package com.ixtetro.di.module;

import com.ixtetro.data.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DataSourceFactory implements Factory<AppApi> {
  private final Provider<Retrofit> provider;

  public DataSourceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static DataSourceFactory create(Provider<Retrofit> provider) {
    return new DataSourceFactory(provider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null, so no caller
   * receives a null AppApi.
   */
  public static AppApi provideDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppApi get() {
    // Nothing is cached here; each call asks the provider again and re-runs the module method.
    return provideDataSource(provider.get());
  }
}
