/*
 * Supplies OnBoardingService by handing a Retrofit from the provider to
 * HomeModule.provideOnBoardingService on every get() call.
 */
package com.ixtetro.home.di;

import com.ixtetro.data.onboarding.service.OnBoardingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SettingsFactory implements Factory<OnBoardingService> {
  private final Provider<Retrofit> provider;

  public SettingsFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static SettingsFactory create(Provider<Retrofit> provider) {
    return new SettingsFactory(provider);
  }

  /**
   * Returns the module's OnBoardingService unchanged, or throws NullPointerException with the
   * fixed message if the module returns null.
   */
  public static OnBoardingService provideSettings(Retrofit retrofit) {
    return Preconditions.checkNotNull(HomeModule.provideOnBoardingService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OnBoardingService get() {
    return provideSettings(provider.get());
  }
}
