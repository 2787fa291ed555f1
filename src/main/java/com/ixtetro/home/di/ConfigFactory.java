/*
 * Supplies MainScreenService by handing a Retrofit from the provider to
 * HomeModule.provideMainScreenService each time get() is called.
 */
package com.ixtetro.home.di;

import com.ixtetro.data.mainscreen.service.MainScreenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ConfigFactory implements Factory<MainScreenService> {
  private final Provider<Retrofit> provider;

  public ConfigFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(Provider<Retrofit> provider) {
    return new ConfigFactory(provider);
  }

  /**
   * Returns the module's MainScreenService as is, or throws NullPointerException with the fixed
   * message when the module returns null.
   */
  public static MainScreenService provideConfig(Retrofit retrofit) {
    return Preconditions.checkNotNull(HomeModule.provideMainScreenService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MainScreenService get() {
    return provideConfig(provider.get());
  }
}
