/*
 * Supplies a UserProfileService built from a Retrofit instance. The constructor and create only
 * store the provider, which is resolved when get() calls the static provideUserProfileService.
 */
package com.ixtetro.profile.userprofile;

import com.ixtetro.data.profile.userprofile.remote.service.UserProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserProfileCacheFactory implements Factory<UserProfileService> {

    private final Provider<Retrofit> retrofitProvider;

    public UserProfileCacheFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static UserProfileCacheFactory create(Provider<Retrofit> retrofitProvider) {
        return new UserProfileCacheFactory(retrofitProvider);
    }

    /**
     * RetrofitServices builds the service, and a null result makes checkNotNull throw a
     * NullPointerException with the given message rather than return null. Callers that already
     * hold a Retrofit instance can call this method directly, without the provider.
     */
    public static UserProfileService provideUserProfileService(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                RetrofitServices.createUserProfileService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserProfileService get() {
        return provideUserProfileService(retrofitProvider.get());
    }
}
