package com.ixtetro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the I/O scheduler; one shared instance is used because it needs no
 * dependencies.
 */
public final class IoSchedulerProvider implements Factory<e.b.c0.b_2> {
  private static final IoSchedulerProvider INSTANCE = new IoSchedulerProvider();

  public static IoSchedulerProvider getInstance() {
    return INSTANCE;
  }

  public static e.b.c0.b_2 provideIoScheduler() {
    // Throws if the module returns null, so consumers never get a null scheduler.
    return Preconditions.checkNotNull(
        AppModule.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public e.b.c0.b_2 get() {
    return provideIoScheduler();
  }
}
