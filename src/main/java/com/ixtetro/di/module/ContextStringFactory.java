/*
 * Supplies a String by passing a Context from its provider to AppModule.provideString each time
 * get() is called.
 */
package com.ixtetro.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ContextStringFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public ContextStringFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static com.ixtetro.di.module.ContextStringFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String provideString(Context context) {
    // A null from the module throws NullPointerException instead of being returned, which keeps
    // this String binding non-null.
    return Preconditions.checkNotNull(AppModule.provideString(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideString(contextProvider.get());
  }
}
