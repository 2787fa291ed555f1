/*
 * Provides a String derived from a Context by AppModule.provideName, fetching the Context from its
 * provider on each get().
 */
package com.ixtetro.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ContextNameFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public ContextNameFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static com.ixtetro.di.module.ContextNameFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextNameFactory(contextProvider);
  }

  public static String provideName(Context context) {
    // A null name fails fast with NullPointerException, so injection sites receiving this String
    // never get null.
    return Preconditions.checkNotNull(AppModule.provideName(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideName(contextProvider.get());
  }
}
