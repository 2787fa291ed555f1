/*
 * Input-free Dagger factory for DailyAttendanceMapper. create() shares one INSTANCE, and get()
 * makes a new mapper per call.
 */
package com.ixtetro.di.repository.local;

import dagger.internal.Factory;

public final class RepositoryLocalFactory implements Factory<DailyAttendanceMapper> {
  private static final RepositoryLocalFactory INSTANCE = new RepositoryLocalFactory();

  @Override
  public DailyAttendanceMapper get() {
    return new DailyAttendanceMapper();
  }

  public static RepositoryLocalFactory create() {
    return INSTANCE;
  }
}
