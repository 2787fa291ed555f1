/*
 * Produces an OkHttpClient by passing a RetrofitFactory to AppModule.provideOkHttpClient; the
 * provider of that RetrofitFactory is held in the field named interceptor. get resolves the
 * provider on each call and delegates to the static method, which throws an exception rather than
 * return null.
 */
package com.ixtetro.di.module;

import com.ixtetro.data.network.RetrofitFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<RetrofitFactory> interceptor;

  public HttpClientFactory(Provider<RetrofitFactory> interceptor) {
    this.interceptor = interceptor;
  }

  public static HttpClientFactory create(Provider<RetrofitFactory> interceptor) {
    return new HttpClientFactory(interceptor);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitFactory interceptor) {
    return Preconditions.checkNotNull(AppModule.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(interceptor.get());
  }
}
