/*
 * Builds an OkHttpClient from a Context, a RetrofitFactory and a Gson by pulling each from its
 * provider on get() and passing them to AppModule.provideOkHttpClient.
 */
package com.ixtetro.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  /**
   * Yields the RetrofitFactory that goes in as the second argument of
   * AppModule.provideOkHttpClient.
   */
  private final javax.inject.Provider<com.ixtetro.data.network.RetrofitFactory> dataStoreProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public OkHttpClientFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.ixtetro.data.network.RetrofitFactory> dataStoreProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  public static com.ixtetro.di.module.OkHttpClientFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.ixtetro.data.network.RetrofitFactory> dataStoreProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new OkHttpClientFactory(contextProvider, dataStoreProvider, gsonProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context, com.ixtetro.data.network.RetrofitFactory dataStore, Gson gson) {
    // The module result is checked for null, so an OkHttpClient from this factory is never null; a
    // null result throws NullPointerException instead.
    return Preconditions.checkNotNull(AppModule.provideOkHttpClient(context, dataStore, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // All three providers are queried on every call, in argument order, before the module method
    // runs, and a failure in any of them propagates out of get().
    return provideOkHttpClient(contextProvider.get(), dataStoreProvider.get(), gsonProvider.get());
  }
}
