/*
 * Dagger factory that turns a Retrofit instance from its provider into an AuthApi through
 * SplashApi.provideApi. Retrofit is resolved on each get().
 */
package com.ixtetro.ui.splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.auth.service.AuthApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofit;

  public SplashApiFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public AuthApi get() {
    return provideApi(retrofit.get());
  }

  public static SplashApiFactory create(Provider<Retrofit> retrofit) {
    return new SplashApiFactory(retrofit);
  }

  public static AuthApi provideApi(Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message when provideApi gives null,
    // so get() never returns null.
    return Preconditions.checkNotNull(SplashApi.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
