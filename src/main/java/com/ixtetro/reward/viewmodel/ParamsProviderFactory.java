package com.ixtetro.reward.viewmodel;

import dagger.internal.Factory;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.RewardRepository;
import com.ixtetro.domain.download.repository.FileStorage;

import javax.inject.Provider;

/**
 * Field names do not match their types. For example, mapperProvider supplies FileStorage and
 * networkProvider supplies AppPreferences, so go by the types.
 */
public final class ParamsProviderFactory implements Factory<RewardViewModel> {
  private final Provider<RewardRepository> serviceProvider;

  /**
   * The only String dependency; the binding that supplies it must be resolvable, or the graph
   * fails to build.
   */
  private final Provider<String> nameProvider;

  private final Provider<FileStorage> mapperProvider;

  private final Provider<AnalyticsPublisher> preferencesProvider;

  private final Provider<AppPreferences> networkProvider;

  public ParamsProviderFactory(Provider<RewardRepository> serviceProvider,
      Provider<String> nameProvider, Provider<FileStorage> mapperProvider,
      Provider<AnalyticsPublisher> preferencesProvider, Provider<AppPreferences> networkProvider) {
    this.serviceProvider = serviceProvider;
    this.nameProvider = nameProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
  }

  public static ParamsProviderFactory create(Provider<RewardRepository> serviceProvider,
      Provider<String> nameProvider, Provider<FileStorage> mapperProvider,
      Provider<AnalyticsPublisher> preferencesProvider, Provider<AppPreferences> networkProvider) {
    return new ParamsProviderFactory(serviceProvider, nameProvider, mapperProvider, preferencesProvider, networkProvider);
  }

  @Override
  public RewardViewModel get() {
    // Positional order must track the RewardViewModel constructor: repository, String, storage,
    // analytics, preferences.
    return new RewardViewModel(serviceProvider.get(), nameProvider.get(), mapperProvider.get(), preferencesProvider.get(), networkProvider.get());
  }
}
