/*
 * Supplies a SettingsService to the Dagger graph. Each get() takes a Retrofit instance from the
 * injected provider and hands it to SettingDetailServiceProvider.createSettingDetailService, and a
 * null result is rejected rather than returned.
 */
package com.ixtetro.gamification.settings.settingdetail.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.settings.network.SettingsService;
import com.ixtetro.gamification.settingdetail.api.SettingDetailServiceProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Factory<SettingsService> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsService get() {
    // Retrofit is fetched at call time, not in the constructor, so each call uses whatever the
    // Retrofit binding yields at that moment.
    return provideService(retrofitProvider.get());
  }

  public static RetrofitServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceProvider(retrofitProvider);
  }

  public static SettingsService provideService(Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the creator returns null.
    return Preconditions.checkNotNull(SettingDetailServiceProvider.createSettingDetailService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
