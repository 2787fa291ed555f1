/*
 * Supplies LibraryApiService to Dagger by passing a Retrofit from its provider to
 * ApiModule.provideLibraryApiService on each get().
 */
package com.ixtetro.di.module;

import com.ixtetro.data.newlibrary.api.LibraryApiService;

public final class ApiServiceFactory implements dagger.internal.Factory<LibraryApiService> {
    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public ApiServiceFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }

    /**
     * Static path for callers that already hold a Retrofit; a null module result throws
     * NullPointerException carrying the message below.
     */
    public static LibraryApiService provideApiService(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNull(ApiModule.provideLibraryApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LibraryApiService get() {
        // Nothing is cached: every call asks the provider again and runs the module method again.
        return provideApiService(retrofitProvider.get());
    }
}
