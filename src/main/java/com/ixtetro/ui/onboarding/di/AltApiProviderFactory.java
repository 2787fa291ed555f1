/*
 * Dagger factory that supplies the onboarding service by handing a Retrofit instance from its
 * provider to AltApiProvider.provideApi. Retrofit is looked up only inside get(), and each call to
 * get() runs provideApi again.
 */
package com.ixtetro.ui.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.onboarding.service.OnBoardingService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AltApiProviderFactory implements Factory<OnBoardingService> {
  private final Provider<Retrofit> retrofit;

  public AltApiProviderFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public OnBoardingService get() {
    return provideApi(retrofit.get());
  }

  public static AltApiProviderFactory create(Provider<Retrofit> retrofit) {
    return new AltApiProviderFactory(retrofit);
  }

  public static OnBoardingService provideApi(Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if provideApi returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNull(AltApiProvider.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
