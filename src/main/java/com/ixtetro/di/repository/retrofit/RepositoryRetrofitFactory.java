/*
 * Dagger factory for DailyAttendanceService. get() pulls a Retrofit from the provider and passes
 * it to provideRepository, which asks DailyAttendanceProvider.provideService for the service and
 * rejects a null result.
 */
package com.ixtetro.di.repository.retrofit;

import com.ixtetro.data.dailyattendance.service.DailyAttendanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryRetrofitFactory implements Factory<DailyAttendanceService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DailyAttendanceService get() {
    return provideRepository(retrofitProvider.get());
  }

  public static RepositoryRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryRetrofitFactory(retrofitProvider);
  }

  /**
   * Static helper callable with a Retrofit already in hand. A null service triggers a
   * NullPointerException carrying the message below.
   */
  public static DailyAttendanceService provideRepository(Retrofit retrofit) {
    return Preconditions.checkNotNull(DailyAttendanceProvider.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
