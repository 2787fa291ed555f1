/*
 * Supplies CacheRepository by fetching AppPreferences and a PopupBuilder from their providers on
 * each get() and passing both to AppModule.provideCacheRepository.
 */
package com.ixtetro.di.module;

import com.ixtetro.popup.builder.PopupBuilder;
import com.ixtetro.core.cache.data.repository.CacheRepository;
import com.ixtetro.data.promotional.AppPreferences;

import dagger.internal.Preconditions;

public final class CacheRepositoryFactory implements dagger.internal.Factory<CacheRepository> {
  private final javax.inject.Provider<com.ixtetro.data.promotional.AppPreferences> dataProvider;

  private final javax.inject.Provider<PopupBuilder> cacheConfigProvider;

  public CacheRepositoryFactory(javax.inject.Provider<AppPreferences> dataProvider,
      javax.inject.Provider<PopupBuilder> cacheConfigProvider) {
    this.dataProvider = dataProvider;
    this.cacheConfigProvider = cacheConfigProvider;
  }

  public static com.ixtetro.di.module.CacheRepositoryFactory create(
      javax.inject.Provider<AppPreferences> dataProvider, javax.inject.Provider<PopupBuilder> cacheConfigProvider) {
    return new CacheRepositoryFactory(dataProvider, cacheConfigProvider);
  }

  public static CacheRepository provideCacheRepository(AppPreferences data, PopupBuilder cacheConfig) {
    // A null from the module is rejected with NullPointerException rather than returned, so a
    // repository from this factory is never null.
    return Preconditions.checkNotNull(AppModule.provideCacheRepository(data, cacheConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CacheRepository get() {
    // Preferences are fetched before the cache config, and both are fetched anew on every call.
    return provideCacheRepository(dataProvider.get(), cacheConfigProvider.get());
  }
}
