/*
 * Supplies a MainScreenService built from a Retrofit instance. get() resolves the Retrofit
 * provider and passes it to the static provideUserProfileApi, which hands creation to
 * RetrofitServices and rejects a null result.
 */
package com.ixtetro.profile.userprofile;

import com.ixtetro.data.mainscreen.service.MainScreenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserProfileApiFactory implements Factory<MainScreenService> {

    private final Provider<Retrofit> retrofitProvider;

    public UserProfileApiFactory(Provider<Retrofit> mainScreenService) {
        this.retrofitProvider = mainScreenService;
    }

    public static UserProfileApiFactory create(Provider<Retrofit> mainScreenService) {
        return new UserProfileApiFactory(mainScreenService);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message when
     * RetrofitServices returns null, so a caller never receives a null service.
     */
    public static MainScreenService provideUserProfileApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                RetrofitServices.createMainScreenService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MainScreenService get() {
        return provideUserProfileApi(retrofitProvider.get());
    }
}
