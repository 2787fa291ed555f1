/*
 * Supplies a UserProfileService by taking a Retrofit instance from the injected provider on every
 * get() and passing it to UserProfileServiceProvider.createUserProfileService. That class is not
 * imported, so it resolves from this same package.
 */
package com.ixtetro.gamification.studyplan.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.gamification.userprofile.remote.network.UserProfileService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Factory<UserProfileService> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserProfileService get() {
    return provideService(retrofitProvider.get());
  }

  public static RetrofitServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceProvider(retrofitProvider);
  }

  public static UserProfileService provideService(Retrofit retrofit) {
    // A null service from the creator makes checkNotNull throw NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(UserProfileServiceProvider.createUserProfileService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
