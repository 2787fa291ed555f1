/*
 * Builds the ConfigApi service from a Retrofit instance, through AppModule.provideApiService; the
 * Retrofit comes from its provider only when get runs.
 */
package com.ixtetro.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixtetro.data.api.ConfigApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory2 implements Factory<ConfigApi> {
    /**
     * Read only inside get, so no Retrofit is requested at construction time.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory2(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConfigApi get() {
        // Each call asks the provider again and reruns the module method; nothing is cached here.
        return provideApiService(retrofitProvider.get());
    }

    public static ApiServiceFactory2 create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory2(retrofitProvider);
    }

    public static ConfigApi provideApiService(Retrofit retrofit) {
        return checkNotNull(AppModule.provideApiService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
