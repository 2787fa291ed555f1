/*
 * Builds the PopupBuilder binding from a Context, an Integer and a Gson, each drawn from its own
 * provider when get() runs, then handed to AppModule.provideCacheConfig.
 */
package com.ixtetro.di.module;

import android.content.Context;

import com.ixtetro.popup.builder.PopupBuilder;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class CacheConfigFactory implements dagger.internal.Factory<PopupBuilder> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  /**
   * Holds a boxed Integer that is unboxed when passed to provideCacheConfig, so a null from this
   * provider throws NullPointerException before the module method runs.
   */
  private final javax.inject.Provider<Integer> intProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public CacheConfigFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Integer> intProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.intProvider = intProvider;
    this.gsonProvider = gsonProvider;
  }

  public static com.ixtetro.di.module.CacheConfigFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Integer> intProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new CacheConfigFactory(contextProvider, intProvider, gsonProvider);
  }

  public static PopupBuilder provideCacheConfig(Context context, int value, Gson gson) {
    return Preconditions.checkNotNull(AppModule.provideCacheConfig(context, value, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PopupBuilder get() {
    // Providers are queried left to right, context, then the int, then gson, on every call, so no
    // value is reused between calls.
    return provideCacheConfig(contextProvider.get(), intProvider.get(), gsonProvider.get());
  }
}
