/*
 * Derives a String from an Android Context through AppModule.provideString and rejects a null
 * result with an exception. get reads the Context provider on each call, while the static
 * provideString serves callers already holding a Context.
 */
package com.ixtetro.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStringFactory2 implements Factory<String> {
  private final Provider<Context> context;

  public ContextStringFactory2(Provider<Context> context) {
    this.context = context;
  }

  public static ContextStringFactory2 create(Provider<Context> context) {
    return new ContextStringFactory2(context);
  }

  public static String provideString(Context context) {
    return Preconditions.checkNotNull(AppModule.provideString(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideString(context.get());
  }
}
