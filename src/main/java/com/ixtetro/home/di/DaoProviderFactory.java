/*
 * Supplies TopOptionDao by passing the RalrelorDatabase from the provider to
 * HomeServicesProvider.provideHomeFeedDao.
 */
package com.ixtetro.home.di;

import com.ixtetro.data.homefeed.model.db.TopOptionDao;
import com.ixtetro.db.RalrelorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoProviderFactory implements Factory<TopOptionDao> {
  private final Provider<RalrelorDatabase> provider;

  public DaoProviderFactory(Provider<RalrelorDatabase> provider) {
    this.provider = provider;
  }

  /**
   * HomeFeedDaoFactory produces the same DAO type through HomeServicesModule instead; here a null
   * DAO from the module throws NullPointerException.
   */
  public static TopOptionDao provideDaoProvider(RalrelorDatabase database) {
    return Preconditions.checkNotNull(HomeServicesProvider.provideHomeFeedDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaoProviderFactory create(Provider<RalrelorDatabase> provider) {
    return new DaoProviderFactory(provider);
  }

  @Override
  public TopOptionDao get() {
    // The database provider is consulted on every call; nothing is held between calls.
    return provideDaoProvider(provider.get());
  }
}
