/*
 * Supplies the default String binding to Dagger from AppModule.provideDefaultString, through one
 * shared factory instance that holds no state.
 */
package com.ixtetro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultStringProvider implements Factory<String> {
  private static final DefaultStringProvider INSTANCE = new DefaultStringProvider();

  public static DefaultStringProvider getInstance() {
    return INSTANCE;
  }

  public static String provideDefaultString() {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        AppModule.provideDefaultString(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideDefaultString();
  }
}
