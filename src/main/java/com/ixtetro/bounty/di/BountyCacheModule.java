/*
 * Supplies a BountyService built from Retrofit by BountyServiceHolder, as a Dagger Factory. Each
 * get() asks the stored provider for Retrofit again and routes it through the static
 * provideBountyCache.
 */
package com.ixtetro.bounty.di;

import com.ixtetro.data.bounty.BountyService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BountyCacheModule implements Factory<BountyService> {
  private final Provider<Retrofit> retrofit;

  public BountyCacheModule(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public BountyService get() {
    return provideBountyCache(retrofit.get());
  }

  public static BountyCacheModule create(Provider<Retrofit> retrofit) {
    return new BountyCacheModule(retrofit);
  }

  /**
   * Proxies {@link BountyServiceHolder#createBountyService(Retrofit)}.
   */
  public static BountyService provideBountyCache(Retrofit retrofit) {
    // If BountyServiceHolder returns null, checkNotNull throws a NullPointerException carrying
    // this message instead of passing null on to dependents.
    return Preconditions.checkNotNull(BountyServiceHolder.createBountyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
