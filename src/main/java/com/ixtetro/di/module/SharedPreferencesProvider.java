/*
 * Supplies SharedPreferences to Dagger. get takes the Application from its provider and passes it
 * to AppModule.provideSharedPreferences through the static proxy, which throws
 * NullPointerException on a null result. The factory keeps no SharedPreferences itself, so each
 * get call asks the module again.
 */
package com.ixtetro.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public SharedPreferencesProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxySharedPreferences(applicationProvider.get());
  }

  public static SharedPreferencesProvider create(Provider<Application> applicationProvider) {
    return new SharedPreferencesProvider(applicationProvider);
  }

  public static SharedPreferences proxySharedPreferences(Application app) {
    // The module receives the Application itself, not an Activity context.
    return Preconditions.checkNotNull(
        AppModule.provideSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
