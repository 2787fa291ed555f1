/*
 * Dagger factory that wraps an ApiDataSource from its provider in a new ApiRepository; the static
 * create method is how the factory itself gets built.
 */
package com.ixtetro.api.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.ixtetro.api.data.remote.ApiDataSource;

public final class ApiRepositoryProviderFactory implements Factory<ApiRepository> {
    private final Provider<ApiDataSource> provider;

    public ApiRepositoryProviderFactory(Provider<ApiDataSource> apiDataSourceProvider) {
        this.provider = apiDataSourceProvider;
    }

    @Override
    public ApiRepository get() {
        // The data source is pulled here rather than in the constructor, so it is resolved only
        // when a repository is requested.
        return new ApiRepository(provider.get());
    }

    public static ApiRepositoryProviderFactory create(Provider<ApiDataSource> apiDataSourceProvider) {
        return new ApiRepositoryProviderFactory(apiDataSourceProvider);
    }
}
