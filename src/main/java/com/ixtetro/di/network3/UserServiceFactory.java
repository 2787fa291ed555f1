/*
 * Produces an AddToPlaylistService from Retrofit: get() pulls a Retrofit from retrofitProvider on
 * each call and passes it to provideService, the static method that does the building and the null
 * check.
 */
package com.ixtetro.di.network3;

import com.ixtetro.data.playlist.service.AddToPlaylistService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserServiceFactory implements Factory<AddToPlaylistService> {
    private final Provider<Retrofit> retrofitProvider;

    public UserServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * create() and the constructor only store the provider; no Retrofit is requested until get()
     * runs.
     */
    public static UserServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new UserServiceFactory(retrofitProvider);
    }

    /**
     * Delegates to RetrofitServices.createAddToPlaylistService. A null result fails fast through
     * checkNotNull with the message shown, instead of surfacing later at the consumer.
     */
    public static AddToPlaylistService provideService(Retrofit retrofit) {
        AddToPlaylistService createAddToPlaylistService = RetrofitServices.createAddToPlaylistService(retrofit);
        Preconditions.checkNotNull(createAddToPlaylistService, "Cannot return null from a non-@Nullable @Provides method");
        return createAddToPlaylistService;
    }

    @Override
    public AddToPlaylistService get() {
        // A Retrofit is requested on every call, so whether services share one Retrofit follows
        // retrofitProvider's binding.
        return provideService(this.retrofitProvider.get());
    }
}
