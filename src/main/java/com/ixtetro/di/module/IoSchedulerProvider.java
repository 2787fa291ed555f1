/*
 * Supplies an RxJava CompositeDisposable to Dagger by delegating to AppModule.provideIoScheduler,
 * through a single shared factory that holds no state.
 */
package com.ixtetro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSchedulerProvider implements Factory<io.reactivex.disposables.CompositeDisposable> {
  private static final IoSchedulerProvider INSTANCE = new IoSchedulerProvider();

  public static IoSchedulerProvider getInstance() {
    return INSTANCE;
  }

  public static io.reactivex.disposables.CompositeDisposable provideIoScheduler() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        AppModule.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.disposables.CompositeDisposable get() {
    return provideIoScheduler();
  }
}
