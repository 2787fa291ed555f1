/*
 * Supplies a BountyService built from Retrofit by BountyServiceCreator, as a Dagger Factory. Each
 * get() pulls Retrofit from the stored provider and passes it to the static
 * provideBountyRepository.
 */
package com.ixtetro.bounty.di;

import com.ixtetro.data.bounty.BountyService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BountyRepositoryModule implements Factory<BountyService> {
  private final Provider<Retrofit> retrofit;

  public BountyRepositoryModule(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public BountyService get() {
    return provideBountyRepository(retrofit.get());
  }

  public static BountyRepositoryModule create(Provider<Retrofit> retrofit) {
    return new BountyRepositoryModule(retrofit);
  }

  /**
   * Proxies {@link BountyServiceCreator#createBountyService(Retrofit)}.
   */
  public static BountyService provideBountyRepository(Retrofit retrofit) {
    // checkNotNull turns a null from BountyServiceCreator into a NullPointerException with this
    // message, so the method returns only a non-null service.
    return Preconditions.checkNotNull(BountyServiceCreator.createBountyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
