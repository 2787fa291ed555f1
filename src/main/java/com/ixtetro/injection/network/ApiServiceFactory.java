/*
 * Provides PcmUnlockApi for Dagger by passing the Retrofit from the held provider to
 * ApiServiceModule.provideService on each get call. The static provideService wraps that call in a
 * null check, so a null result fails at once with a NullPointerException carrying the given
 * message.
 */
package com.ixtetro.injection.network;

import com.ixtetro.data.pcmunlockpopup.api.PcmUnlockApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<PcmUnlockApi>{
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }

    public static PcmUnlockApi provideService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ApiServiceModule.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PcmUnlockApi get() {
        return provideService(retrofitProvider.get());
    }
}
