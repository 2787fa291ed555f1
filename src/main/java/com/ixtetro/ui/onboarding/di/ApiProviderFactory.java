/*
 * Dagger factory that builds the onboarding service through ApiProvider.provideApi from a Retrofit
 * instance. The Retrofit provider is stored and queried only in get(), and each call runs
 * provideApi again.
 */
package com.ixtetro.ui.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.onboarding.service.OnBoardingService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviderFactory implements Factory<OnBoardingService> {
  private final Provider<Retrofit> retrofit;

  public ApiProviderFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public OnBoardingService get() {
    return provideApi(retrofit.get());
  }

  public static ApiProviderFactory create(Provider<Retrofit> retrofit) {
    return new ApiProviderFactory(retrofit);
  }

  public static OnBoardingService provideApi(Retrofit retrofit) {
    // If ApiProvider.provideApi yields null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(ApiProvider.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
