/*
 * Dagger factory that builds a RemoteDataSource around an ApiService taken from the given provider
 * whenever one is requested.
 */
package com.ixtetro.api.data.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<RemoteDataSource> {
  private final Provider<ApiService> provider;

  public ApiRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public RemoteDataSource get() {
    // Nothing is cached here, so every get() call constructs a fresh RemoteDataSource.
    return new RemoteDataSource(provider.get());
  }

  public static ApiRepositoryFactory create(Provider<ApiService> provider) {
    return new ApiRepositoryFactory(provider);
  }
}
