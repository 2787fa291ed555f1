package com.ixtetro.di.module;

import android.content.Context;

import com.ixtetro.db.RalrelorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for RalrelorDatabase; each get resolves a Context and calls the module again.
 */
public final class DatabaseProvider implements Factory<RalrelorDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RalrelorDatabase get() {
    // This class never caches the database, so a single instance depends on the module method or
    // the component scope.
    return proxyProvideDatabase(contextProvider.get());
  }

  public static DatabaseProvider create(Provider<Context> contextProvider) {
    return new DatabaseProvider(contextProvider);
  }

  public static RalrelorDatabase proxyProvideDatabase(Context context) {
    // Rejects a null database from the module with an exception at injection time.
    return Preconditions.checkNotNull(
        AppModule.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** The app's one database (opened by base.DatabaseProvider on first use). */
  public static RalrelorDatabase getDatabase(Context context) {
    return com.ixtetro.base.DatabaseProvider.getDatabase(context);
  }
}
