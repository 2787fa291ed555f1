/*
 * Supplies a BountyService built from Retrofit by BountyServiceFactory, as a Dagger Factory. Each
 * get() fetches Retrofit from the held provider and hands it to the static provideBountyApi.
 */
package com.ixtetro.bounty.di;

import com.ixtetro.data.bounty.BountyService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BountyApiModule implements Factory<BountyService> {
  private final Provider<Retrofit> retrofit;

  public BountyApiModule(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public BountyService get() {
    return provideBountyApi(retrofit.get());
  }

  public static BountyApiModule create(Provider<Retrofit> retrofit) {
    return new BountyApiModule(retrofit);
  }

  /**
   * Proxies {@link BountyServiceFactory#createBountyService(Retrofit)}.
   */
  public static BountyService provideBountyApi(Retrofit retrofit) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the factory returns
    // null, so a caller gets either a service or that exception.
    return Preconditions.checkNotNull(BountyServiceFactory.createBountyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
