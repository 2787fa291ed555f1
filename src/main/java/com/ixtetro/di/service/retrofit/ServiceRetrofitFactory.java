/*
 * Dagger factory for EarnedPointsHistoryService. get() takes a Retrofit from the provider and
 * passes it to provideService, which delegates to EarnedPointsHistoryProvider.provideService and
 * checks the result is not null.
 */
package com.ixtetro.di.service.retrofit;

import com.ixtetro.data.earnedpointshistory.service.EarnedPointsHistoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceRetrofitFactory implements Factory<EarnedPointsHistoryService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EarnedPointsHistoryService get() {
    return provideService(retrofitProvider.get());
  }

  public static ServiceRetrofitFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceRetrofitFactory(retrofitProvider);
  }

  /**
   * Usable directly with a Retrofit, bypassing the provider. A null from the provider method
   * becomes a NullPointerException with the message below.
   */
  public static EarnedPointsHistoryService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNull(EarnedPointsHistoryProvider.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
