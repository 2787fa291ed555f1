/*
 * Supplies a BountyService built from Retrofit by BountyServiceProvider, as a Dagger Factory. Each
 * get() fetches Retrofit from the stored provider and passes it to the static
 * provideBountyDataSource.
 */
package com.ixtetro.bounty.di;

import com.ixtetro.data.bounty.BountyService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BountyDataSourceModule implements Factory<BountyService> {
  private final Provider<Retrofit> retrofit;

  public BountyDataSourceModule(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public BountyService get() {
    return provideBountyDataSource(retrofit.get());
  }

  public static BountyDataSourceModule create(Provider<Retrofit> retrofit) {
    return new BountyDataSourceModule(retrofit);
  }

  /**
   * Proxies {@link BountyServiceProvider#createBountyService(Retrofit)}.
   */
  public static BountyService provideBountyDataSource(Retrofit retrofit) {
    // A null result from BountyServiceProvider makes checkNotNull throw a NullPointerException
    // with this message, so no dependent is ever handed a null BountyService.
    return Preconditions.checkNotNull(BountyServiceProvider.createBountyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
