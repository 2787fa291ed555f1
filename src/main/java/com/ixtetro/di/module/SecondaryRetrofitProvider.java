/*
 * Supplies a second Retrofit binding for Dagger, built by AppModule.provideSecondaryRetrofit from
 * an OkHttpClient, a Gson and a RetrofitFactory. get resolves the three inputs from their
 * providers in that order and passes them through the static proxy. It takes the same input types
 * as RetrofitProvider but calls a separate module method. Nothing is cached in this factory, so
 * every get call builds through the module again.
 */
package com.ixtetro.di.module;

import com.google.gson.Gson;
import com.ixtetro.data.network.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class SecondaryRetrofitProvider implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RetrofitFactory> retrofitConfigProvider;

  public SecondaryRetrofitProvider(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<RetrofitFactory> retrofitConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitConfigProvider = retrofitConfigProvider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideSecondaryRetrofit(okHttpClientProvider.get(), gsonProvider.get(), retrofitConfigProvider.get());
  }

  public static SecondaryRetrofitProvider create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<RetrofitFactory> retrofitConfigProvider) {
    return new SecondaryRetrofitProvider(okHttpClientProvider, gsonProvider, retrofitConfigProvider);
  }

  public static Retrofit proxyProvideSecondaryRetrofit(
      OkHttpClient okHttpClient, Gson gson, RetrofitFactory retrofitFactory) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        AppModule.provideSecondaryRetrofit(okHttpClient, gson, retrofitFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
