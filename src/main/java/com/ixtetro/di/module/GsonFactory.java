/*
 * Stateless Dagger factory, handed out as one shared instance, that obtains each Gson from
 * AppModule.provideGson and throws NullPointerException if that returns null.
 */
package com.ixtetro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<com.google.gson.Gson> {
  @Override
  public com.google.gson.Gson get() {
    return provideGson();
  }

  public static GsonFactory create() {
    return INSTANCE;
  }

  public static com.google.gson.Gson provideGson() {
    return Preconditions.checkNotNull(AppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory holds no fields, so this single instance serves every create() call.
   */
  private static final GsonFactory INSTANCE = new GsonFactory();
}
