/*
 * Supplies UserProfileService by handing a Retrofit from the provider to
 * HomeModule.provideUserProfileService on each get() call.
 */
package com.ixtetro.home.di;

import com.ixtetro.data.profile.userprofile.remote.service.UserProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CacheFactory implements Factory<UserProfileService> {
  private final Provider<Retrofit> provider;

  public CacheFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static CacheFactory create(Provider<Retrofit> provider) {
    return new CacheFactory(provider);
  }

  /**
   * Returns the UserProfileService built by the module from the given Retrofit, throwing
   * NullPointerException with the fixed message on a null result.
   */
  public static UserProfileService provideCache(Retrofit retrofit) {
    return Preconditions.checkNotNull(HomeModule.provideUserProfileService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserProfileService get() {
    return provideCache(provider.get());
  }
}
