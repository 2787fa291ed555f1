package com.ixtetro.di.repository.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the e.b.j0.a<String> from DailyAttendanceProvider; it needs no inputs, so the factory
 * is shared.
 */
public final class RepositoryBehaviorSubjectFactory implements Factory<e.b.j0.a<String>> {
  private static final RepositoryBehaviorSubjectFactory INSTANCE = new RepositoryBehaviorSubjectFactory();

  @Override
  public e.b.j0.a<String> get() {
    // Whether callers share one instance depends on provideSubject, not on this factory.
    return provideBehaviorSubject();
  }

  public static RepositoryBehaviorSubjectFactory create() {
    return INSTANCE;
  }

  public static e.b.j0.a<String> provideBehaviorSubject() {
    return Preconditions.checkNotNull(DailyAttendanceProvider.provideSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
