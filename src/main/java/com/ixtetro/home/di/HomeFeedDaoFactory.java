/*
 * Supplies TopOptionDao by passing the RalrelorDatabase from the provider to
 * HomeServicesModule.provideHomeFeedDao on each get() call.
 */
package com.ixtetro.home.di;

import com.ixtetro.data.homefeed.model.db.TopOptionDao;
import com.ixtetro.db.RalrelorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeFeedDaoFactory implements Factory<TopOptionDao> {
  private final Provider<RalrelorDatabase> provider;

  public HomeFeedDaoFactory(Provider<RalrelorDatabase> provider) {
    this.provider = provider;
  }

  /**
   * Same result type as DaoProviderFactory, but delegates to HomeServicesModule rather than
   * HomeServicesProvider; a null DAO throws NullPointerException.
   */
  public static TopOptionDao provideHomeFeedDao(RalrelorDatabase database) {
    return Preconditions.checkNotNull(HomeServicesModule.provideHomeFeedDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFeedDaoFactory create(Provider<RalrelorDatabase> provider) {
    return new HomeFeedDaoFactory(provider);
  }

  @Override
  public TopOptionDao get() {
    return provideHomeFeedDao(provider.get());
  }
}
