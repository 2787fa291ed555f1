/*
 * Dagger factory whose get() and static provideBehaviorSubject both route to
 * DailyAttendanceProvider.provideSubject, rejecting a null result.
 */
package com.ixtetro.di.repository.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the io.reactivex.subjects.PublishSubject<String> from DailyAttendanceProvider; it needs no inputs, so the factory
 * is shared.
 */
public final class RepositoryBehaviorSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<String>> {
  /**
   * Eager single instance handed out by create(). The class has no fields besides this constant,
   * so sharing it carries no state between users.
   */
  private static final RepositoryBehaviorSubjectFactory INSTANCE = new RepositoryBehaviorSubjectFactory();

  @Override
  public io.reactivex.subjects.PublishSubject<String> get() {
    return provideBehaviorSubject();
  }

  public static RepositoryBehaviorSubjectFactory create() {
    return INSTANCE;
  }

  /**
   * A null subject from the provider method raises NullPointerException with the message below.
   * Callers can also use this directly without a factory instance.
   */
  public static io.reactivex.subjects.PublishSubject<String> provideBehaviorSubject() {
    return Preconditions.checkNotNull(DailyAttendanceProvider.provideSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
