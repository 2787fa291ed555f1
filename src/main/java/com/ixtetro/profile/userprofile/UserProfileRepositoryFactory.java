/*
 * Supplies an OnBoardingService created from a Retrofit instance. get() fetches Retrofit from the
 * stored provider only when it is called and hands it to provideUserProfileRepository.
 */
package com.ixtetro.profile.userprofile;

import com.ixtetro.data.onboarding.service.OnBoardingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserProfileRepositoryFactory implements Factory<OnBoardingService> {

    private final Provider<Retrofit> retrofitProvider;

    public UserProfileRepositoryFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static UserProfileRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
        return new UserProfileRepositoryFactory(retrofitProvider);
    }

    /**
     * RetrofitServices builds the service, and checkNotNull turns a null result into a
     * NullPointerException with the given message, so this method never returns null.
     */
    public static OnBoardingService provideUserProfileRepository(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                RetrofitServices.createOnBoardingService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnBoardingService get() {
        return provideUserProfileRepository(retrofitProvider.get());
    }
}
