/*
 * Supplies a PackageInstallChecker to Dagger. get takes a Context from the held provider and hands
 * it to AppModule.provideStorage through the static proxy. The factory stores no result, so each
 * get call asks the module again.
 */
package com.ixtetro.di.module;

import android.content.Context;

import com.ixtetro.device.PackageInstallChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStorageProvider implements Factory<PackageInstallChecker> {
  private final Provider<Context> contextProvider;

  public ContextStorageProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageInstallChecker get() {
    return proxyProvideStorage(contextProvider.get());
  }

  public static ContextStorageProvider create(Provider<Context> contextProvider) {
    return new ContextStorageProvider(contextProvider);
  }

  public static PackageInstallChecker proxyProvideStorage(Context context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
