/*
 * Assembles the Retrofit binding for Dagger from an OkHttpClient, a Gson and a RetrofitFactory.
 * get pulls each input from its provider in that order and passes them to
 * AppModule.provideRetrofit via the static proxy, which rejects a null result. No Retrofit is kept
 * in this factory, so each get call builds through the module again. SecondaryRetrofitProvider
 * takes the same three input types but calls a different module method.
 */
package com.ixtetro.di.module;

import com.google.gson.Gson;
import com.ixtetro.data.network.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RetrofitFactory> retrofitConfigProvider;

  public RetrofitProvider(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<RetrofitFactory> retrofitConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitConfigProvider = retrofitConfigProvider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(okHttpClientProvider.get(), gsonProvider.get(), retrofitConfigProvider.get());
  }

  public static RetrofitProvider create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<RetrofitFactory> retrofitConfigProvider) {
    return new RetrofitProvider(okHttpClientProvider, gsonProvider, retrofitConfigProvider);
  }

  public static Retrofit proxyProvideRetrofit(OkHttpClient okHttpClient,
      Gson gson, RetrofitFactory retrofitConfig) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        AppModule.provideRetrofit(okHttpClient, gson, retrofitConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
