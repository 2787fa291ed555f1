/*
 * Supplies the Retrofit instance from an OkHttpClient, a Gson and a configuration object, all
 * resolved from providers and combined by AppModule.provideRetrofit; a null result fails with
 * NullPointerException.
 */
package com.ixtetro.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Fully qualified because the other RetrofitFactory shares this class's simple name, which would
   * otherwise shadow it here.
   */
  private final Provider<com.ixtetro.data.network.RetrofitFactory> configProvider;

  public RetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<com.ixtetro.data.network.RetrofitFactory> configProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  public static RetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<com.ixtetro.data.network.RetrofitFactory> configProvider) {
    return new RetrofitFactory(okHttpClientProvider, gsonProvider, configProvider);
  }

  public static Retrofit provideRetrofit(
      OkHttpClient okHttpClient,
      Gson gson,
      com.ixtetro.data.network.RetrofitFactory config) {
    return Preconditions.checkNotNull(
        AppModule.provideRetrofit(okHttpClient, gson, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Each call asks all three providers and re-runs the module method; Java evaluates the
    // arguments left to right, so the client provider is resolved first.
    return provideRetrofit(
        okHttpClientProvider.get(), gsonProvider.get(), configProvider.get());
  }
}
