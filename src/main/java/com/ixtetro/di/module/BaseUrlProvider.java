/*
 * Supplies the base URL string to Dagger by delegating to AppModule.provideBaseUrl through one
 * shared factory instance that holds no state.
 */
package com.ixtetro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlProvider implements Factory<String> {
  private static final BaseUrlProvider INSTANCE = new BaseUrlProvider();

  public static BaseUrlProvider getInstance() {
    return INSTANCE;
  }

  public static String provideBaseUrl() {
    // A null from the module throws NullPointerException here, so it never reaches an injectee.
    return Preconditions.checkNotNull(
        AppModule.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideBaseUrl();
  }
}
